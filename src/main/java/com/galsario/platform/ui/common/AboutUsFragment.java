/*
 * Shows the about-us screen. The lazy-load base fragment inflates fragment_about_us and binds the
 * view model to its viewModel variable. Once the base setup in initData is done, the view model is
 * asked to fetch the about-us content.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentAboutUsBinding;
import com.galsario.platform.ui.common.model.AboutUsVM;

/**
 * 关于我们
 */
public class AboutUsFragment extends LazyLoadFragment<FragmentAboutUsBinding, AboutUsVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The request is made after super.initData, so the base setup has already run when content
        // is fetched.
        viewModel.requestAboutUs();
    }

    @Override
    public AboutUsVM initViewModel() {
        // The view model is scoped to this fragment and built by the app-wide factory from the
        // host activity's application, so getActivity must be non-null here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AboutUsVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
