/*
 * Shows the details of one order. The order number is read from the "orderNo" argument and given
 * to OrderDetailsVM before the base initData runs. The fragment then asks the VM to load the
 * details.
 */
package com.galsario.platform.ui.orderConfirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentOrderDetailsBinding;
import com.galsario.platform.ui.orderConfirm.model.OrderDetailsVM;

public class OrderDetailsFragment extends LazyLoadFragment<FragmentOrderDetailsBinding, OrderDetailsVM> {

    /**
     * Stays null when the fragment has no arguments, in which case loadOrderDetails makes no
     * request.
     */
    public String orderNo;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        if (getArguments() != null) {
            orderNo = getArguments().getString("orderNo");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before loadOrderDetails, which reads orderNo and returns early when it is
        // null.
        viewModel.setOrderNo(orderNo);

        super.initData(savedInstanceState);

        viewModel.loadOrderDetails();
    }

    @Override
    public OrderDetailsVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderDetailsVM.class);
    }
}
