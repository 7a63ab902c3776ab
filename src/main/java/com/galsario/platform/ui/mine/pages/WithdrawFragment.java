/*
 * Hosts the withdraw screen. The layout binds to a WithdrawVM obtained through the shared
 * AppViewModelFactory and scoped to this fragment. initData runs the base class setup, then asks
 * the view model to load the withdraw information.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentWithdrawBinding;
import com.galsario.platform.ui.mine.model.WithdrawVM;

public class WithdrawFragment extends LazyLoadFragment<FragmentWithdrawBinding, WithdrawVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This runs after super.initData, so the base setup finishes first. The loaded data
        // reaches the layout through the viewModel binding variable, not through this fragment.
        viewModel.loadWithdrawInfo();
    }

    @Override
    public WithdrawVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WithdrawVM.class);
    }

}
