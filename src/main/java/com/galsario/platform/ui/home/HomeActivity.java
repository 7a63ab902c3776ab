/*
 * Hosts the main screen. A tab bar drives a FragmentNavigator that swaps fragments into the
 * container, and a centre button either sends a signed-out user to login or asks the view model to
 * check upload status. The activity also binds to the music playback service. initData binds the
 * service and builds the navigator and tab bar, and initViewObservable wires the tab callbacks and
 * the view model's refresh event. Navigator state is saved in onSaveInstanceState and restored
 * through navigator.onCreate. The received binder is published in the static PlayManager.mService,
 * and the service token is released in onDestroy.
 */
package com.galsario.platform.ui.home;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galsario.library.view.FragmentNavigator;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.app.HomeFragmentAdapter;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.databinding.ActivityHomeBinding;
import com.galsario.platform.push.PushUtils;
import com.galsario.platform.ui.home.model.HomeViewModel;
import com.galsario.platform.ui.login.LoginActivity;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.zliapp.musicplayer.IMusicService;
import com.zliapp.musicplayer.PlayManager;

import me.goldze.mvvmhabit.base.BaseActivity;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel>
        implements OnTabSelectListener, ClickUtils.OnClick2ExitListener , ServiceConnection {
    public FragmentNavigator navigator;
    /**
     * Token returned by bindToService, kept so onDestroy can unbind; it is nulled afterwards so a
     * repeated onDestroy does nothing.
     */
    public PlayManager.ServiceToken serviceToken;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        serviceToken = PlayManager.bindToService(this, this);
        StatusBarUtils.b(this, Color.TRANSPARENT);
        StatusBarUtils.a(this);
        navigator = new FragmentNavigator(getSupportFragmentManager(), new HomeFragmentAdapter(), R.id.container);
        navigator.setDefaultPosition(0);
        // Restores saved fragment state before resetFragments and getCurrentPosition are used
        // below; on a first launch savedInstanceState is null and default position 0 applies.
        navigator.onCreate(savedInstanceState);
        JPTabBar tabBar = binding.tabBar;
        tabBar.c(R.string.tab1, R.string.tab2, R.string.tab3, R.string.tab4);
        tabBar.a(new int[]{R.mipmap.tab1_normal, R.mipmap.tab2_normal, R.mipmap.tab3_normal, R.mipmap.tab4_normal});
        tabBar.b(R.mipmap.tab1_selected, R.mipmap.tab2_selected, R.mipmap.tab3_selected, R.mipmap.tab4_selected);
        tabBar.c();

        binding.tabBar.getMiddleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user counts as signed out, so the login screen opens instead of the
                // upload check.
                if (GJUser.getUser() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    ((HomeViewModel)viewModel).checkUploadStatus();
                }
            }
        });

        navigator.resetFragments();

        // -1 means there is no current fragment; otherwise the tab bar is synced to the restored
        // position, for example 2 after a rotation on the third tab.
        if (navigator.getCurrentPosition() != -1) {
            binding.tabBar.setSelectTab(navigator.getCurrentPosition());
        }
        binding.tabBar.setBadgeColor(getResources().getColor(R.color.colorAccent));
        Utils.checkUpdate(XUI.a(),false);
    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initViewObservable() {
        binding.tabBar.setTabListener(this);
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // Each refresh event re-reads unread state from PushUtils and, depending on it,
                // passes index 3 to one of two tab bar calls.
                if (PushUtils.getInstance().hasUnread()) {
                    binding.tabBar.b(3);
                } else {
                    binding.tabBar.a(3);
                }
            }
        });
    }

    @Override
    public boolean a(int position) {
        return false;
    }

    /**
     * Tab selection callback that shows the fragment at the chosen position.
     */
    @Override
    public void b(int position) {
        navigator.showFragment(position);
    }

    @Override
    public void a() {
        XUtil.a();
    }

    /**
     * Shows a warning telling the user to press again to exit.
     */
    @Override
    public void b() {
        XToastUtils.warning("再按一次退出程序");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back handling does not run; the
        // decision is handed to ClickUtils with this activity as listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出
            ClickUtils.a(2000, this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceToken != null) {
            PlayManager.unbindFromService(serviceToken);
            serviceToken = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes navigator state into the same bundle that initData later passes to
        // navigator.onCreate.
        navigator.onSaveInstanceState(outState);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stores the service interface in a static field shared with other PlayManager users;
        // onServiceDisconnected clears it when the service goes away.
        PlayManager.mService = IMusicService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PlayManager.mService = null;
    }
}
