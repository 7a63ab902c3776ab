/*
 * Static helpers used across the app: list null-guards, RecyclerView and drawable builders, media
 * file and MIME lookups, opening the in-app web page, reading the bundled province list, and an
 * update check. The update check is the only multi-step flow. It requests the version from the
 * repository and compares the server number with the installed versionCode. Only when the server
 * number is higher does it build the upgrade dialog.
 */
package com.galsario.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.app.Injection;
import com.galsario.platform.data.entity.ProvinceInfo;
import com.galsario.platform.data.entity.VersionInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.CheckVersionRq;
import com.galsario.platform.ui.activity.WebActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.utils.ResUtils;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.RxUtils;
import model.UiConfig;
import model.UpdateConfig;
import update.UpdateAppUtils;

/**
 * 通用工具
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 流式布局的 LayoutManager 工厂，create 直接返回 FlexboxLayoutManager
     */
    public interface FlexboxFactory extends LayoutManagers.LayoutManagerFactory {
        /**
         * Narrows the return type, so a lambda of this interface yields a FlexboxLayoutManager.
         */
        @Override
        FlexboxLayoutManager create(RecyclerView recyclerView);
    }

    /**
     * 列表判空：null 返回空列表，否则原样返回
     */
    public static <T> List<T> transform(List<T> list) {
        // The given list is returned itself, not a copy, so changes made through the result reach
        // the caller's list.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 流式布局：横向排列，自动换行
     */
    public static FlexboxFactory flexbox() {
        return recyclerView -> new FlexboxLayoutManager(recyclerView.getContext());
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the framework dimen by name and returns 0 when the system does not define it.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 检查更新：服务端版本号（取绝对值）大于当前 versionCode 时弹出升级框；manual 为 true 时没有新版本也提示
     */
    public static void checkUpdate(Context context, boolean manual) {
        Injection.provideDemoRepository().get(new CheckVersionRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{false, manual};
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            VersionInfo versionInfo = response.getBean(VersionInfo.class, false);
                            // The absolute value is compared, so "-5" counts as 5. A non-numeric
                            // number throws and is only logged, so nothing is shown even for a
                            // manual check.
                            int number = Math.abs(Integer.parseInt(versionInfo.number));
                            // getVersionCode gives -1 when the package lookup fails, in which case
                            // any server number of 0 or more counts as newer.
                            if (number > getVersionCode(context)) {
                                showUpdateDialog(versionInfo);
                            } else if (manual) {
                                XToastUtils.info("已是最新版本");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the default subscriber handling only for a manual check.
                        // Automatic checks just log them.
                        if (manual) {
                            super.onError(e);
                        } else {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @SuppressWarnings("deprecation")
    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    // 弹出app升级提示框
    private static void showUpdateDialog(VersionInfo versionInfo) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.a(false);
        updateConfig.b(false);
        updateConfig.a(R.mipmap.ic_launcher);
        UiConfig uiConfig = new UiConfig();
        uiConfig.a("PLENTIFUL");
        uiConfig.a(Integer.valueOf(ResUtils.b(R.color.colorAccent)));
        // The download URL passes through getRealUrl, so a relative path from the server is
        // resolved against the API base URL.
        UpdateAppUtils.h()
                .a(MyStringUtils.getRealUrl(versionInfo.url))
                .b(versionInfo.title)
                .a((CharSequence) versionInfo.detail)
                .a(uiConfig)
                .a(updateConfig)
                .g();
    }

    /**
     * 省市区数据，读取 assets/province.json（在 IO 线程调用）
     */
    public static List<ProvinceInfo> getProvinceList() {
        // try-with-resources closes the asset stream. A read or parse failure, or an empty file
        // that parses to null, ends in an empty list. The read blocks on file IO.
        try (Reader reader = new InputStreamReader(
                BaseApplication.getInstance().getAssets().open("province.json"), "UTF-8")) {
            List<ProvinceInfo> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceInfo>>() {
            }.getType());
            return transform(list);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 选中媒体对应的本地文件：优先压缩后的文件，其次本地副本，最后原路径
     */
    public static File createFile(LocalMedia media) {
        String path = media.getCompressPath();
        // Each fallback applies when the previous path is null or "".
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        return new File(path);
    }

    /**
     * 按扩展名取 MIME 类型，未知时为通配类型
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        // Uses the text after the last dot, lowercased, so "photo.JPG" is looked up as "jpg". A
        // name without a dot goes straight to URLConnection's guess.
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * 相册选择图片（压缩：调用方上传的是压缩后的路径）
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        // Compression is enabled here, and createFile tries getCompressPath first.
        return PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).isCompress(true);
    }

    /**
     * 带渐变分割线的背景：底层为 startColor 到 endColor 的横向渐变，上层为 bgColor，
     * 上层让出 px 高的边露出渐变线；top 为 true 时线在顶部，否则在底部
     */
    public static LayerDrawable createItemSeparatorGradientBg(int startColor, int endColor, int bgColor, int px, boolean top) {
        GradientDrawable line = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{line, new ColorDrawable(bgColor)});
        // The insets apply to layer 1, the bgColor layer. With px 2 and top true, that layer
        // starts 2 px down, leaving a 2 px gradient strip at the top. With top false, the strip is
        // at the bottom.
        layerDrawable.setLayerInset(1, 0, top ? px : 0, 0, top ? 0 : px);
        return layerDrawable;
    }

    /**
     * 在应用内的网页页面（WebActivity）打开网页
     */
    public static void goWeb(String url) {
        Activity activity = AppManager.getAppManager().currentActivity();
        // Does nothing when no Activity is current or the url is null or empty. The page is
        // started from the current Activity.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra(WebActivity.URL, url));
    }
}
