/*
 * Shows one product's details. initParam reads isSelf and id from the arguments. initData sets the
 * product id on the view model before the base setup, then copies isSelf into favoriteFlag. It
 * styles the options view with a layered gradient built from the accent, yellow and white colours
 * and a 3 dp size, and finally loads the details.
 */
package com.galsario.platform.ui.common;

import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentProductDetailsBinding;
import com.galsario.platform.ui.common.model.ProductDetailsVM;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.utils.ViewUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ProductDetailsFragment extends LazyLoadFragment<FragmentProductDetailsBinding, ProductDetailsVM> {

    /**
     * False when the arguments are missing or lack isSelf, since getBoolean defaults to false; its
     * value is copied into favoriteFlag.
     */
    public boolean isSelf;
    public String productId;

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setProductId(productId);
        super.initData(savedInstanceState);
        // Set after super.initData from the value read in initParam.
        viewModel.favoriteFlag.set(isSelf);
        // The 3 dp size is converted to pixels for the current screen before it is passed in.
        LayerDrawable layerDrawable = Utils.createItemSeparatorGradientBg(ContextCompat.getColor(getContext(), R.color.colorAccent), ContextCompat.getColor(getContext(), R.color.yellow_02), ContextCompat.getColor(getContext(), R.color.white), AutoSizeUtils.dp2px(getContext(), 3), false);
        ViewUtils.b(binding.options, layerDrawable);
        // Details load last, after the id is set and the options view is styled.
        viewModel.loadProductDetails();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arg=getArguments();
        if (arg!=null){
            isSelf=arg.getBoolean("isSelf");
            productId=arg.getString("id");
        }
    }

    @Override
    public ProductDetailsVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProductDetailsVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_product_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
