/*
 * Loads content into a web view whose pages can call into the app through a JSBridge object. After
 * the base setup, initData enables JavaScript and registers the bridge. When arguments exist, it
 * passes the title, request key and type to the shared view model, which starts the request.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentLoadElementsBinding;
import com.galsario.platform.ui.common.model.CommonVM;
import com.galsario.platform.utils.JSBridge;

public class LoadElementsFragment extends ZLFragment<FragmentLoadElementsBinding, CommonVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // The bridge is registered before any request is started, so pages loaded afterwards
            // can reach it under the name JSBridge.
            binding.webView.addJavascriptInterface(new JSBridge(), "JSBridge");
            if (getArguments()!=null){
                String routerParam = getArguments().getString("param_id");
                // The type defaults to 0x222 when param_status is missing. Any exception in this
                // block is printed, and the screen is left without a request.
                int type = getArguments().getInt("param_status", 0x222);
                String title = getArguments().getString("title");
                viewModel.setTitle(title);
                viewModel.setRequestKey(routerParam);
                viewModel.requestByType(type);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_load_elements;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
