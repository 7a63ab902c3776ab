/*
 * Shows an author's profile page with two tabs, each backed by a routed list fragment filtered by
 * the author id. initParam reads the author id and title from the arguments. initData hands them
 * to the view model, adds one tab and one routed page per title, and links the tabs to the view
 * pager. It also recolours the title text and icon as the app bar scrolls. A dialogEvent from the
 * view model opens a floating editor for messaging the author, and author info is reloaded from
 * onVisible.
 */
package com.galsario.platform.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.library.utils.BigDecimalUtil;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.base.view.AppBarStateChangeListener;
import com.galsario.platform.base.view.floatEditor.EditorHolder;
import com.galsario.platform.base.view.floatEditor.InputCheckRule;
import com.galsario.platform.databinding.FragmentAuthorDetailsBinding;
import com.galsario.platform.ui.activity.FloatEditorActivity;
import com.galsario.platform.ui.common.model.AuthorDetailsVM;
import com.galsario.platform.utils.router.ARouterUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.ColorUtils;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 作者详情
 */
public class AuthorDetailsFragment extends LazyLoadFragment<FragmentAuthorDetailsBinding, AuthorDetailsVM> {

    /**
     * Order matters: index i becomes type i+1 for the routed page, so the first title gets type 1
     * and the second gets type 2.
     */
    public String[] tabTitles = new String[]{"音视频", "资讯"};
    /**
     * Read from the "pid" argument and passed as-is both to the view model and to every tab page;
     * it is null if the argument is absent.
     */
    public String authorId;
    /**
     * Falls back to 个人详情 when the arguments have no "title".
     */
    public String title;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id and title reach the view model before super.initData runs, so they are already in
        // place during the base setup.
        viewModel.initAuthorId(authorId);
        viewModel.setTitle(title);
        StatusBarUtils.b(getActivity(), android.graphics.Color.TRANSPARENT);
        super.initData(savedInstanceState);
        // Uses the child fragment manager because the tab pages live inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
            // Each page comes from the router at /Fragment/OpusList with the author id as pid and
            // the 1-based tab position as type, so the second tab gets type "2". The result is
            // cast to BaseFragment.
            adapter.a((BaseFragment) ARouterUtils.navigationWhitFragment(
                    "/Fragment/OpusList",new ARouterUtils.Builder().put("pid",authorId).put("type",String.valueOf((i+1))).build()), tabTitles[i]);
        }
        //设置缓存的数量
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        // The adapter is set only after every page has been added. Because the offscreen limit is
        // tabTitles.length - 1, which is 1 here, both pages stay alive while switching tabs.
        binding.viewPager.setAdapter(adapter);
        //给TabLayout关联ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //当前渐变的颜色起始值
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            // Both colours are resolved once, from the application context, when the listener is
            // created. startColor matches fraction 0 (bar fully expanded, offset 0), and endColor
            // matches fraction 1 (offset equal to minus the scroll range).
            private final int startColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.white);
            private final int endColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_level_2);
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {}

            @Override
            public void offsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction passed to the blend is the absolute offset divided by the total
                // scroll range; with a range of 300 and an offset of -150 it is 0.5.
                double scaledOffset;
                // With no scroll range the division can throw; the catch falls back to 0, the
                // start colour.
                try {
                    scaledOffset = BigDecimalUtil.div(Math.abs(verticalOffset), appBarLayout.getTotalScrollRange());
                } catch (Exception e) {
                    e.printStackTrace();
                    scaledOffset = 0.0;
                }
                int color = ColorUtils.a(startColor, endColor, (float) scaledOffset);
                // The same colour value goes to the title text and to the icon's drawable, so the
                // two stay in step while scrolling.
                binding.titleText.setTextColor(color);
                DrawableUtils.a(binding.iconImage.getDrawable(), color);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        try {
            // Any exception here, such as null arguments, is printed and swallowed, which leaves
            // authorId and title null.
            authorId=getArguments().getString("pid");
            title=getArguments().getString("title","个人详情");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each dialogEvent opens the floating editor using the reply layout and its confirm, input
        // and title ids, titled 给作者留言. The rule values 1000 and 1 and the final 187 are passed as
        // given.
        viewModel.dialogEvent.observe(this, o -> FloatEditorActivity.start(getActivity(), new EditorHolder(R.layout.reply_floating_layout, R.id.confirm, R.id.multiEditText, R.id.title, "给作者留言"), new InputCheckRule(1000, 1), 187));
    }

    @Override
    public void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // The null check skips the load if no view model exists yet. Otherwise author info is
        // reloaded on every call, whatever the value of isVisible.
        if (viewModel != null) {
            viewModel.loadAuthorInfo();
        }
    }

    @Override
    public AuthorDetailsVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AuthorDetailsVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_author_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
