/*
 * Provides the layout and the binding variable id for a download list screen. The screen's data
 * comes from MyDownloadListVM, which is bound as viewModel; all other behavior is inherited from
 * ZLFragment.
 */
package com.galsario.platform.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentMyDownloadListBinding;
import com.galsario.platform.ui.download.model.MyDownloadListVM;

public class MyDownloadListFragment extends ZLFragment<FragmentMyDownloadListBinding, MyDownloadListVM> {

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_download_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
