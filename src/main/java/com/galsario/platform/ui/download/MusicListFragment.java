/*
 * Lists music for one category inside an editable paged list. The category id arrives as the
 * "type" argument on the route declared here, which the category tabs navigate to. initParam asks
 * ARouter to inject that id into categoryType, and initData passes it to the view model as the
 * platform id. The list and refresh views come from the included listEditBinding layout.
 */
package com.galsario.platform.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.PageEditFragment;
import com.galsario.platform.databinding.FragmentMusicDownloadListBinding;
import com.galsario.platform.ui.download.model.MusicListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/Fragment/MusicList")
public class MusicListFragment extends PageEditFragment<FragmentMusicDownloadListBinding, MusicListVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_music_download_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Filled only by ARouter.inject in initParam; it is null before that runs or when no "type"
     * argument was supplied.
     */
    @Autowired(name = "type")
    public String categoryType;

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listEditBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.listEditBinding.refreshLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Uses the value injected in initParam; if the argument was absent, null is passed on.
        viewModel.setPlatformId(categoryType);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }
}
