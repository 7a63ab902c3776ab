/*
 * Hosts the followed list as a paged pull-to-refresh screen. Loading and paging live in
 * PageFragment and MyAttentionListVM. This class only supplies the view model and the layout, plus
 * the RecyclerView and SmartRefreshLayout from the included refreshListBinding.
 */
package com.galsario.platform.ui.mine.pages;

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
import com.galsario.platform.databinding.FragmentMyAttentionListBinding;
import com.galsario.platform.ui.mine.model.MyAttentionListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAttentionListFragment extends PageFragment<FragmentMyAttentionListBinding, MyAttentionListVM> {

    @Override
    public RecyclerView getRecyclerView() {
        // Both getters reach into the same included layout, so the list and its refresh container
        // must stay inside refreshListBinding.
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }

    @Override
    public MyAttentionListVM initViewModel() {
        // Obtained through AppViewModelFactory and scoped to this fragment, so the same instance
        // is returned for this fragment while it lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyAttentionListVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_attention_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
