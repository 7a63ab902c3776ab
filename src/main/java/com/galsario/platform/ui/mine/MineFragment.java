/*
 * Builds the "mine" page as a grouped list of menu rows whose order depends on whether the stored
 * user has a non-empty pid. initData registers observers on the view model's events, creates all
 * ten rows once, then fires userChangedEvent so buildSection lays them out; later user changes
 * rebuild the list from the same row objects. onClick routes taps by the row's title text and
 * sends most of them to the login screen when no user is stored. onVisible asks the view model to
 * refresh user info each time the page becomes visible.
 */
package com.galsario.platform.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.databinding.FragmentMineBinding;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.ui.common.AboutUsFragment;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.download.DownloadListFragment;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.ui.mine.model.MineVM;
import com.galsario.platform.ui.mine.pages.MyAttentionListFragment;
import com.galsario.platform.ui.mine.pages.MyMessageListFragment;
import com.galsario.platform.ui.mine.pages.MyOrderFragment;
import com.galsario.platform.ui.mine.pages.PayFragment;
import com.galsario.platform.ui.mine.pages.SettingsFragment;
import com.galsario.platform.ui.mine.pages.WithdrawFragment;
import com.galsario.platform.ui.star.page.MineStarFragment;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.common.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

@Route(path = "/Fragment/Mine")
public class MineFragment extends LazyLoadFragment<FragmentMineBinding, MineVM> implements View.OnClickListener {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        binding.headerLayout.setPadding(0, StatusBarUtils.a(BaseApplication.getInstance()),0,0);


        // Each observer uses this fragment as its lifecycle owner, so LiveData stops delivering to
        // it once the fragment is destroyed.
        viewModel.uiChangeObservable.refreshDoneEvent.observe(this, o -> binding.refreshLayout.d());
        viewModel.uiChangeObservable.userChangedEvent.observe(this, o -> buildSection());
        // On each resume event both unread indicators are recomputed from PushUtils: unreadText is
        // visible only while pushes are unread, and messageItem is updated from the message-unread
        // flag. The lambda reads the messageItem field when the event arrives, so it relies on
        // initData having assigned it by then.
        viewModel.uiChangeObservable.onResumeEvent.observe(this, o -> {
            if (PushUtils.getInstance().isPushUnread()){
                binding.unreadText.setVisibility(View.VISIBLE);
            }else {
                binding.unreadText.setVisibility(View.GONE);
            }
            if (PushUtils.getInstance().isMessageUnread()){
                messageItem.a(true);
            }else {
                messageItem.a(false);
            }
        });
        //创建分组列表
        firstMenuItem = addMenuItem("充值爱宝", R.mipmap.ic_menu_01);
        // Rows are created once in this block and only rearranged by buildSection. The titles are
        // also the keys matched in onClick, so a title changed here must be changed in that switch
        // too, or the row stops responding.
        withdrawItem = addMenuItem("申请提现", R.mipmap.ic_menu_02);
        secondMenuItem = addMenuItem("我的作品", R.mipmap.ic_menu_03);
        messageItem = addMenuItem("我的留言", R.mipmap.ic_menu_04);
        thirdMenuItem = addMenuItem("我的订单", R.mipmap.ic_menu_05);
        fourthMenuItem = addMenuItem("我的关注", R.mipmap.ic_menu_06);
        fifthMenuItem = addMenuItem("关于乐坊", R.mipmap.ic_menu_07);
        sixthMenuItem = addMenuItem("设置", R.mipmap.ic_menu_08);
        downloadItem = addMenuItem("下载列表", R.mipmap.ic_menu_09);
        starItem = addMenuItem("我的星级", R.mipmap.ic_upgrade2_n);
        // Must stay after the rows are created, because buildSection adds these fields to the
        // section and they are still null before this point.
        viewModel.uiChangeObservable.userChangedEvent.call();
    }

    /**
     * Rows created in initData and reused on every rebuild; the field names do not follow the menu
     * order, e.g. secondMenuItem is 我的作品 and thirdMenuItem is 我的订单.
     */
    public XUICommonListItemView firstMenuItem;
    public XUICommonListItemView secondMenuItem;
    public XUICommonListItemView messageItem;
    public XUICommonListItemView thirdMenuItem;
    public XUICommonListItemView fourthMenuItem;
    public XUICommonListItemView fifthMenuItem;
    public XUICommonListItemView sixthMenuItem;
    public XUICommonListItemView withdrawItem;
    public XUICommonListItemView downloadItem;
    public XUICommonListItemView starItem;
    /**
     * Rebuilds the menu for the current user. With no user or an empty pid, "我的作品" is left out and
     * the order changes.
     */
    public final void buildSection() {
        // Clears the rows from the previous build so that a rebuild after a user change does not
        // show them twice.
        binding.groupListView.removeAllViews();
        XUIGroupListView.Section section = XUIGroupListView.a(getContext());
        section.b("");
        section.a(-2, -2);
        section.a(false);
        // Read at rebuild time, so the layout reflects whatever GJUser holds when userChangedEvent
        // fires.
        User user = GJUser.getUser();
        if (user == null || TextUtils.isEmpty(user.pid)){
            // Nine rows in this order: 充值爱宝, 申请提现, 我的关注, 我的订单, 我的留言, 下载列表, 我的星级, 关于乐坊, 设置.
            section.a(firstMenuItem, this);
            section.a(withdrawItem, this);
            section.a(fourthMenuItem, this);
            section.a(thirdMenuItem, this);
            section.a(messageItem, this);
            section.a(downloadItem, this);
            section.a(starItem, this);
            section.a(fifthMenuItem, this);
            section.a(sixthMenuItem, this);
        }else if (!TextUtils.isEmpty(user.pid)){
            // All ten rows, with 我的作品 third and 我的留言, 我的订单, 我的关注 following in that order before
            // 下载列表.
            section.a(firstMenuItem, this);
            section.a(withdrawItem, this);
            section.a(secondMenuItem, this);
            section.a(messageItem, this);
            section.a(thirdMenuItem, this);
            section.a(fourthMenuItem, this);
            section.a(downloadItem, this);
            section.a(starItem, this);
            section.a(fifthMenuItem, this);
            section.a(sixthMenuItem, this);
        }


        messageItem.setRedDotPosition(1);
        section.a(binding.groupListView);
    }

    @Override
    public MineVM initViewModel() {
        // getActivity() must be non-null here, so this only works while the fragment is attached;
        // ViewModelProviders.of(this, ...) scopes MineVM to this fragment, so repeated calls
        // return the same instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineVM.class);
    }


    /**
     * 添加菜单
     */
    public final XUICommonListItemView addMenuItem(String title, @DrawableRes int resID) {
        // getContext() must be non-null for ContextCompat to load the icon, which holds because
        // this is only called from initData.
        XUICommonListItemView itemView = binding.groupListView.a(ContextCompat.getDrawable(getContext(), resID), title, null, 1, 1);
        return itemView;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        // Read once for the 我的作品 case, which needs the pid; the other cases call GJUser.getUser()
        // again.
        User user = GJUser.getUser();
        // Only list rows are handled; a click on any other view is ignored.
        if (v instanceof XUICommonListItemView) {
            // Dispatch is by displayed title, so the case strings must match the titles passed to
            // addMenuItem exactly; a title with no case does nothing.
            switch (((XUICommonListItemView) v).getText().toString()) {
                // Login-gated pattern used by most cases: with no stored user the login activity
                // opens instead of the target page.
                case "我的关注":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(MyAttentionListFragment.class.getCanonicalName());
                    }
                    break;
                case "我的留言":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(MyMessageListFragment.class.getCanonicalName());
                    }
                    break;
                case "我的订单":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(MyOrderFragment.class.getCanonicalName());
                    }
                    break;
                case "下载列表":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(DownloadListFragment.class.getCanonicalName());
                    }
                    break;
                case "我的作品":
                    // Opens the author details page for the user's own pid with the title 我的作品.
                    // With no user, or when the StringUtils check on pid fails, the tap does
                    // nothing and there is no login redirect.
                    if (user != null && !StringUtils.a((CharSequence) user.pid)){
                        startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("pid", user.pid).put("title", "我的作品").build());
                    }
                    break;
                case "设置":
                    // 设置 and 关于乐坊 open without any login check.
                    startContainerActivity(SettingsFragment.class.getCanonicalName());
                    break;
                case "关于乐坊":
                    startContainerActivity(AboutUsFragment.class.getCanonicalName());
                    break;
                case "申请提现":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(WithdrawFragment.class.getCanonicalName());
                    }
                    break;
                case "充值爱宝":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(PayFragment.class.getCanonicalName());
                    }
                    break;
                case "我的星级":
                    if (GJUser.getUser() == null){
                        startActivity(LoginActivity.class);
                    }else {
                        startContainerActivity(MineStarFragment.class.getCanonicalName());
                    }
                    break;
            }
        }
    }

    @Override
    public void onVisible(boolean init) {
        super.onVisible(init);
        // Runs on every visibility change, the first included; any exception from fetchUserInfo is
        // printed and not rethrown.
        try {
            viewModel.fetchUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
