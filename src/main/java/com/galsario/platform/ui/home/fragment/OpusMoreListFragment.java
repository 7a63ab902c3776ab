/*
 * Shows a paged list for one title and id taken from the fragment arguments. initParam reads both
 * values, and viewModelEnd passes them to OpusMoreVM as its title and query key. The recycler view
 * and refresh layout given to the PageFragment base both come from the included refreshListView.
 */
package com.galsario.platform.ui.home.fragment;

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
import com.galsario.platform.databinding.FragmentOpusMoreListBinding;
import com.galsario.platform.ui.home.model.OpusMoreVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpusMoreListFragment extends PageFragment<FragmentOpusMoreListBinding, OpusMoreVM> {

    public String title;
    public String id;

    @Override
    public boolean autoRefresh() {
        // Returning false means the base does not start its own refresh, so the explicit
        // loadPage(1) in initData is what triggers the first load.
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_opus_more_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Without arguments both fields stay null, and viewModelEnd then passes null for the title
        // and the query key.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            id = getArguments().getString("id");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Paging starts at page 1 here, not at 0.
        viewModel.loadPage(1);
    }

    @Override
    public void viewModelEnd() {
        viewModel.setTitle(title);
        viewModel.setQueryKey(id);
    }

    @Override
    public OpusMoreVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());

        return ViewModelProviders.of(this, factory).get(OpusMoreVM.class);
    }
}
