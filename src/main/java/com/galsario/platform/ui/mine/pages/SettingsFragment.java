/*
 * Builds a settings list with items for clearing the cache, checking for updates, opening the user
 * agreement and privacy policy, and a background-music autoplay switch stored in SPUtils under
 * AUTO_PLAY_BACKGROUND. Two view model fields drive the screen: cacheSize is copied into the cache
 * item's detail text, and a non-null versionInfo opens the update dialog through checkForUpdate.
 * Clicks are dispatched by each item's visible text, so the strings given to createItem must match
 * the case labels exactly. initData registers both observers before it asks the view model to
 * compute the cache size.
 */
package com.galsario.platform.ui.mine.pages;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.galsario.platform.MainActivity;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.VersionInfo;
import com.galsario.platform.databinding.FragmentSettingsBinding;
import com.galsario.platform.ui.common.LoadElementsFragment;
import com.galsario.platform.ui.mine.model.SettingsVM;
import com.galsario.platform.utils.DataCleanManager;
import com.galsario.platform.utils.GlideEngine;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.app.ActivityUtils;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ContainerActivity;

import model.UiConfig;
import model.UpdateConfig;

import org.jetbrains.annotations.NotNull;

import update.UpdateAppUtils;

public class SettingsFragment extends LazyLoadFragment<FragmentSettingsBinding, SettingsVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_settings;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any exception from the cache size helper is printed and swallowed, so the rest of
        // initData still runs. The displayed size comes from viewModel.cacheSize instead.
        try {
            DataCleanManager.getTotalCacheSize(BaseApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XUICommonListItemView clearCacheItem = createItem("清除系统缓存", "用户协议");
        // The detail text is the installed version name, or Unknown if the package lookup fails.
        XUICommonListItemView checkUpdateItem = createItem("检查更新", getVersionName(getActivity()));
        XUICommonListItemView userAgreementItem = createItem("用户协议", "");
        XUICommonListItemView privacyPolicyItem = createItem("隐私政策", "");
        XUICommonListItemView autoPlayItem = createSwitchItem("自动播放背景音乐", "");
        // The flag defaults to true when the key has never been written, so autoplay starts
        // enabled on a fresh install.
        autoPlayItem.getSwitch().setChecked(SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND", true));

        autoPlayItem.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new value comes from inverting the stored flag, not from isChecked, and is then
            // both shown and persisted. For example, stored true yields false, which is written to
            // the switch and to SPUtils.
            boolean autoPlay = !SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND", true);
            autoPlayItem.getSwitch().setChecked(autoPlay);
            SPUtils.getInstance().put("AUTO_PLAY_BACKGROUND", autoPlay);
        });

        viewModel.cacheSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on every new size the view model publishes, both after the initial
                // calculation and after each cache clear.
                clearCacheItem.setDetailText(viewModel.cacheSize.get());
            }
        });

        viewModel.versionInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                VersionInfo versionInfo = viewModel.versionInfo.get();
                // Only a non-null VersionInfo opens the update dialog.
                if (versionInfo != null) {
                    checkForUpdate(versionInfo);
                }
            }
        });

        View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on views that are not list items are ignored, and any text without a
                // matching case does nothing.
                if (v instanceof XUICommonListItemView) {
                    String text = ((XUICommonListItemView) v).getText().toString();
                    switch (text) {
                        case "清除系统缓存":
                            // Clears the caches and the Glide engine's ad list, then recomputes
                            // the size, so the detail text refreshes through the cacheSize
                            // callback.
                            DataCleanManager.clearAllCache(getActivity());
                            GlideEngine.createGlideEngine().clearAdList();
                            viewModel.calculateCacheSize();
                            break;
                        case "检查更新":
                            // The result is delivered through the versionInfo field observed
                            // above, not returned here.
                            viewModel.checkUpdate();
                            break;
                        case "用户协议":
                            openUserAgreement();
                            break;
                        case "隐私政策":
                            openPrivacyPolicy();
                            break;
                        case "测试":
                            ActivityUtils.b(MainActivity.class);
                            break;
                    }
                }
            }
        };

        XUIGroupListView.Section section = XUIGroupListView.a(getContext());
        section.b("");
        section.a(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.a(false);
        section.a(R.drawable.xui_list_item_bg_with_border_double_selector,
                R.drawable.xui_list_item_bg_with_border_bottom_selector,
                R.drawable.xui_list_item_bg_with_border_bottom_selector,
                R.drawable.xui_list_item_bg_with_border_bottom_selector);

        section.a(clearCacheItem, onItemClickListener);
        section.a(checkUpdateItem, onItemClickListener);
        section.a(userAgreementItem, onItemClickListener);
        section.a(privacyPolicyItem, onItemClickListener);
        section.a(autoPlayItem, onItemClickListener);
        section.a(((FragmentSettingsBinding) binding).groupListView);
        // This runs after the cacheSize observer is attached, so even the first computed value
        // reaches clearCacheItem.
        viewModel.calculateCacheSize();
    }

    /**
     * Looks up the running package's own PackageInfo. Any failure returns the literal Unknown
     * instead of throwing.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    @Override
    public SettingsVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SettingsVM.class);
    }

    /**
     * Starts ContainerActivity and passes LoadElementsFragment's canonical class name under the
     * fragment extra. A nested bundle carries the title and param_id, which is 3 for the user
     * agreement.
     */
    public final void openUserAgreement() {
        Intent intent = ActivityUtils.a(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("param_id", "3");
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.a(intent);
    }

    /**
     * Mirrors openUserAgreement, differing only in the title and in param_id 2.
     */
    public final void openPrivacyPolicy() {
        Intent intent = ActivityUtils.a(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("param_id", "2");
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.a(intent);
    }

    /**
     * Both item factories build items from the binding's groupListView and differ only in the
     * final argument, 1 here and 2 in createSwitchItem. Only the createSwitchItem result has its
     * getSwitch() used in initData.
     */
    public final XUICommonListItemView createItem(String text, String detailText) {
        return ((FragmentSettingsBinding) binding).groupListView.a(null, text, detailText, 1, 1);
    }

    public final XUICommonListItemView createSwitchItem(String text, String detailText) {
        return ((FragmentSettingsBinding) binding).groupListView.a(null, text, detailText, 1, 2);
    }

    /**
     * Collects the url, title and detail from versionInfo, together with a config using the
     * ic_launcher icon and a UI config coloured with colorAccent, and passes them to
     * UpdateAppUtils. getResources() is called, so the fragment must still be attached when the
     * versionInfo callback fires.
     */
    public final void checkForUpdate(VersionInfo versionInfo) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.a(false);
        updateConfig.b(false);
        updateConfig.a(R.mipmap.ic_launcher);

        UiConfig uiConfig = new UiConfig();
        uiConfig.a("PLENTIFUL");
        uiConfig.a(Integer.valueOf(getResources().getColor(R.color.colorAccent)));

        UpdateAppUtils utils = UpdateAppUtils.h();
        utils.a(versionInfo.url);
        utils.b(versionInfo.title);
        utils.a((CharSequence) versionInfo.detail);
        utils.a(uiConfig);
        utils.a(updateConfig);

        //设置md5验证回调
        utils.a(new Md5CheckResultListener() {
            @Override
            public void a(boolean b) {

            }
        });
        //设置下载回调
        utils.a(new UpdateDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void a(int i) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(@NotNull Throwable throwable) {

            }
        });
        utils.g();
    }

}
