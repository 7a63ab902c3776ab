/*
 * Shows a paged, pull-to-refresh live list. The page-fragment base gets the list and its refresh
 * container from the included refreshListViewBinding layout. The view model comes from the app
 * factory and is bound to the viewModel variable of fragment_live.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageFragment;
import com.galsario.platform.databinding.FragmentLiveBinding;
import com.galsario.platform.ui.common.model.LiveVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFragment extends PageFragment<FragmentLiveBinding, LiveVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LiveVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LiveVM.class);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both this getter and getRefreshLayout read from the same included layout, so the list
        // and its refresh container always come from one place.
        return binding.refreshListViewBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListViewBinding.refreshLayout;
    }
}
