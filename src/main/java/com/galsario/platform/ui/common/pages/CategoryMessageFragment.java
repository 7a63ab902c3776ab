/*
 * Builds a tabbed message screen for one category. It sets the view model title from the saved
 * state or the arguments, then creates one tab and one routed list fragment for each entry in
 * tabTitles, passing the category id and a status. The ViewPager and TabLayout are then linked so
 * that swiping and tab taps stay in step. onSaveInstanceState stores the title and id so that a
 * recreated fragment can restore its title.
 */
package com.galsario.platform.ui.common.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.databinding.FragmentCategoryMessageBinding;
import com.galsario.platform.ui.common.model.CommonVM;
import com.galsario.platform.utils.router.ARouterUtils;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @description 类别消息
 */
public class CategoryMessageFragment extends ZLFragment<FragmentCategoryMessageBinding, CommonVM> {


    /**
     * A title's position fixes the status its page gets, so reordering this array changes which
     * list each tab shows.
     */
    public String[] tabTitles = {"实时动态", "动态预告", "往期回看"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            String title = savedInstanceState.getString("title", "");
            viewModel.setTitle(String.format("%s - 动态消息", title));

        }
        // Arguments are applied after the saved state, so when both exist the argument title is
        // the one shown.
        if (null != getArguments()) {
            String title = getArguments().getString("title", "");
            viewModel.setTitle(String.format("%s - 动态消息", title));

        }

        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Each pass adds a tab and a list fragment looked up by route path, with status i + 1, so
        // three titles give statuses 1, 2 and 3.
        for (int i = 0; i < tabTitles.length; i++) {
            String title = tabTitles[i];
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));

            // status is 1-based
            adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/CategoryMessageList", new ARouterUtils.Builder()
                    .put("categoryId", getArguments().getString("param_id", ""))
                    .put("status", String.valueOf(i + 1))
                    .build()), title);
        }
        // With three tabs the limit is 2, which keeps every page alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        // Linking rebuilds the tab strip from the adapter's page titles, which are the same
        // strings given with each fragment.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", getArguments().getString("title", ""));
        outState.putString("param_id", getArguments().getString("param_id", ""));
    }
}
