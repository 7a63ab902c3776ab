/*
 * Editable paged list of downloaded productions backed by DownloadProductionVM. It opts into a
 * translucent status bar and takes both its recycler view and its refresh layout from the included
 * refreshListEditView layout.
 */
package com.galsario.platform.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageEditFragment;
import com.galsario.platform.databinding.FragmentDownloadProductionListBinding;
import com.galsario.platform.ui.download.model.DownloadProductionVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductionDownloadFragment extends PageEditFragment<FragmentDownloadProductionListBinding, DownloadProductionVM> {
    @Override
    public boolean statusTranslucent() {
        // Returns true, like DownloadListFragment, to opt this screen into the base class's
        // translucent status bar setting.
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_production_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both getters read from the same included refreshListEditView, so the list and its
        // refresh wrapper always belong to one layout.
        return binding.refreshListEditView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListEditView.refreshLayout;
    }
}
