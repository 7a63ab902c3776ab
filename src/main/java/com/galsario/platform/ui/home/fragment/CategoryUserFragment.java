/*
 * Shows the users of one category as swipeable tabs, one per category level. The title and
 * category id come from the fragment arguments and are handed to the view model in viewModelEnd.
 * initData asks the view model to load the level list. Whenever categoryInfo changes, the observer
 * rebuilds the tabs and a ViewPager of routed user-list fragments.
 */
package com.galsario.platform.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.data.entity.CategoryListInfo;
import com.galsario.platform.databinding.FragmentCategoryUserBinding;
import com.galsario.platform.ui.home.model.CategoryUserVM;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CategoryUserFragment extends ZLFragment<FragmentCategoryUserBinding, CategoryUserVM> {
    public String title, categoryId;
    @Override
    public boolean statusTranslucent() {
        return true;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.loadCategoryLevelList();
    }
    @Override
    public void initParam() {
        super.initParam();
        // Without arguments both fields stay null and are still passed to the view model.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            categoryId = getArguments().getString("id");
        }

    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.categoryInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // Tabs are cleared before the new data is checked, so a null or empty result
                    // leaves the tab layout empty.
                    binding.tabLayout.removeAllTabs();
                    CategoryListInfo info = viewModel.categoryInfo.get();
                    if (null != info && Utils.transform(info.data).size() > 0) {
                        List<CategoryListInfo.DataBean> dataList = Utils.transform(info.data);
                        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                        for (CategoryListInfo.DataBean it : dataList) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name));
                            // Each page is fetched by route and given the level's background
                            // image, the level id and the view model's category id; if the result
                            // cannot be cast to BaseFragment, the exception lands in the catch
                            // below.
                            adapter.a((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/UserList", new ARouterUtils.Builder().put("imageBg", it.imageBg)
                                            .put("categoryLevelId", it.id)
                                            .put("id", viewModel.getCategoryId())
                                            .build()),
                                    it.name);
                        }
                        // Keeps every page alive: with 4 levels the limit is 3, so no page is
                        // destroyed while swiping; with one level 0 is passed, which ViewPager
                        // raises to its minimum of 1.
                        binding.viewPager.setOffscreenPageLimit(dataList.size() - 1);
                        binding.viewPager.setAdapter(adapter);
                        // setupWithViewPager repopulates the tab layout from the adapter, linking
                        // tab taps and page swipes.
                        binding.tabLayout.setupWithViewPager(binding.viewPager);
                    }
                } catch (Exception e) {
                    // Any exception while rebuilding is only printed, leaving whatever tabs were
                    // added up to that point.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void viewModelEnd() {
        // Hands the argument values to the view model.
        viewModel.setTitle(title);
        viewModel.setCategoryId(categoryId);
    }

}
