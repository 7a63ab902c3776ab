/*
 * Builds a tabbed pager of category pages from the view model's category info. initViewObservable
 * registers a callback on categoryInfo. Each time the value changes, its data is converted and
 * passed to loadTabs. loadTabs rebuilds the tabs and creates one routed list fragment per
 * category, with the category id as the "type" argument. Finally it binds the pager to the tab
 * layout.
 */
package com.galsario.platform.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.data.entity.DownloadCategoryInfo;
import com.galsario.platform.databinding.FragmentDownloadListBinding;
import com.galsario.platform.ui.download.model.DownloadVM;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DownloadListFragment extends ZLFragment<FragmentDownloadListBinding, DownloadVM> {

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on every change of categoryInfo; a null value or null data throws inside the try,
        // is only printed, and leaves the current tabs unchanged.
        viewModel.categoryInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    DownloadCategoryInfo info = viewModel.categoryInfo.get();
                    loadTabs(Utils.transform(info.data));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加TopTab
     *
     */
    public final void loadTabs(List<DownloadCategoryInfo.DataBean> list) {
        // An empty list returns early, so the previous tabs and adapter stay on screen.
        if (list.size() == 0) return;
        // A new adapter is built on each call and replaces the old one at setAdapter below.
        FragmentAdapter<BaseFragment<?, ?>> adapter = new FragmentAdapter<>(getChildFragmentManager());
        binding.tabLayout.removeAllTabs();
        for (DownloadCategoryInfo.DataBean bean : list) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(bean.categoryName));
            // Each page is the fragment routed at "/Fragment/MusicList", given the category id
            // under "type" and titled with the category name, in the same order as the tabs.
            adapter.a((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/MusicList",
                    new ARouterUtils.Builder()
                            .put("type", bean.id)
                            .build()), bean.categoryName);
        }

        // Keeps every page alive off screen: with 4 categories the limit is 3, so all pages beside
        // the current one are retained.
        binding.viewPager.setOffscreenPageLimit(list.size() - 1);
        binding.viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab layout takes its tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_list;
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
