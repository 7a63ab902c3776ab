/*
 * Screen fragment that shares the upload view model with the other upload pages. On setup it asks
 * the view model once to fetch the contestant category list, and it gives the base fragment the
 * layout to inflate and the binding variable id under which the view model is bound.
 */
package com.galsario.platform.ui.upload.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentAboutMeIdentityBinding;
import com.galsario.platform.ui.upload.model.UploadVM;

public class AboutMeIdentityFragment extends ZLFragment<FragmentAboutMeIdentityBinding, UploadVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An exception from the load is printed and swallowed, so setup of the page still finishes
        // and the screen shows without the categories.
        try {
            //预先获取一次参赛者分类列表信息
            viewModel.loadCategoryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_me_identity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
