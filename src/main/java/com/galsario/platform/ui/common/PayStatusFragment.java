/*
 * Shows the payment result for one order. initParam copies orderNo from the arguments. initData
 * gives it to the view model before the base setup and then asks for the order details.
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
import com.galsario.platform.databinding.FragmentPayStatusBinding;
import com.galsario.platform.ui.common.model.PayStatusVM;

public class PayStatusFragment extends LazyLoadFragment<FragmentPayStatusBinding, PayStatusVM> {

    /**
     * Null when the arguments are missing or lack orderNo; it is still passed on and the details
     * load runs anyway.
     */
    public String orderNo;

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel.setOrderId(orderNo);
        super.initData(savedInstanceState);
        // The details load runs after super.initData, while the order id is set before it, so the
        // id is in place first.
        viewModel.loadOrderDetails();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) orderNo = getArguments().getString("orderNo");
    }

    @Override
    public PayStatusVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PayStatusVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay_status;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
