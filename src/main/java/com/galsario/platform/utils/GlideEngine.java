/*
 * One shared instance serves two roles: it loads images for PictureSelector and caches the splash
 * ad list. saveAdList parses the response, stores the list in the "ad" SharedPreferences file and
 * preloads the valid ad images; as each one loads, markReady flags it and stores the list again.
 * getReadyAd later reads the list back from storage on first use. Clicks are recorded in two
 * steps: setClickAdInfo saves an id, and adjustAdClick adds one to that id's counter and clears
 * the id.
 */
package com.galsario.platform.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galsario.platform.data.entity.AdListInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Glide 图片加载引擎（PictureSelector 用），同时缓存开屏广告：保存广告列表并预加载图片，
 * 图片加载完成的广告标记 isReady，开屏时取用；ADEngine 是它的另一个名字
 */
public class GlideEngine implements ImageEngine {

    private static final String SP_NAME = "ad";
    private static final String KEY_AD_LIST = "ad_list";
    private static final String KEY_CLICK_AD = "click_ad";
    /**
     * Joined with an ad id, this prefix gives one counter key per ad.
     */
    private static final String KEY_CLICK_COUNT = "click_count_";

    private final Gson gson = new Gson();
    /**
     * null means the list is not yet loaded from preferences. clearAdList sets an empty list
     * instead, so the list is not reloaded from preferences.
     */
    private List<AdListInfo.DataBean> adList;

    /**
     * Package-private, so only classes in this package can create or extend it.
     */
    GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return ADEngine.createGlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    /**
     * 保存广告列表（完整响应体），并预加载有效广告的图片
     */
    public synchronized void saveAdList(String fullJson) {
        AdListInfo info = gson.fromJson(fullJson, AdListInfo.class);
        adList = Utils.transform(info == null ? null : info.data);
        saveList();
        Context context = BaseApplication.getInstance();
        for (AdListInfo.DataBean ad : adList) {
            ad.isReady = false;
            // Only ads with valid "1" and a non-empty image are preloaded. The others keep isReady
            // false, so getReadyAd never returns them.
            if (!"1".equals(ad.valid) || TextUtils.isEmpty(ad.image)) {
                continue;
            }
            Glide.with(context).load(MyStringUtils.getRealUrl(ad.image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Both callbacks return false, which leaves Glide's normal handling in
                            // place. A failed load just leaves the ad not ready.
                            markReady(ad);
                            return false;
                        }
                    })
                    .preload();
        }
    }

    private synchronized void markReady(AdListInfo.DataBean ad) {
        ad.isReady = true;
        // 列表已被新的列表替换时不再保存
        if (adList != null && adList.contains(ad)) {
            saveList();
        }
    }

    private void saveList() {
        sp().put(KEY_AD_LIST, gson.toJson(adList));
    }

    private List<AdListInfo.DataBean> getAdList() {
        if (adList == null) {
            String json = sp().getString(KEY_AD_LIST, "");
            List<AdListInfo.DataBean> list = TextUtils.isEmpty(json) ? null
                    : gson.fromJson(json, new TypeToken<List<AdListInfo.DataBean>>() {
            }.getType());
            // Missing or empty stored JSON yields an empty list rather than null, so loading is
            // not retried on every call.
            adList = Utils.transform(list);
        }
        return adList;
    }

    /**
     * 清除缓存的广告列表
     */
    public synchronized void clearAdList() {
        adList = new ArrayList<>();
        sp().put(KEY_AD_LIST, "");
    }

    /**
     * 图片已加载好的有效广告，没有时为 null
     */
    public synchronized AdListInfo.DataBean getReadyAd() {
        // Returns the first match in list order.
        for (AdListInfo.DataBean ad : getAdList()) {
            if (ad.isReady && "1".equals(ad.valid)) {
                return ad;
            }
        }
        return null;
    }

    /**
     * 记下被点击的广告，回到首页时由 adjustAdClick 计入点击量
     */
    public synchronized void setClickAdInfo(AdListInfo.DataBean ad) {
        if (ad != null && ad.id != null) {
            sp().put(KEY_CLICK_AD, ad.id);
        }
    }

    /**
     * 更新推广信息点击量：把记下的点击计入该广告的点击次数
     */
    public synchronized void adjustAdClick() {
        String id = sp().getString(KEY_CLICK_AD, "");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Example: with "7" stored and click_count_7 at 2, the counter becomes 3. Clearing
        // click_ad afterwards makes a second call a no-op until the next click is recorded.
        sp().put(KEY_CLICK_COUNT + id, sp().getInt(KEY_CLICK_COUNT + id, 0) + 1);
        sp().put(KEY_CLICK_AD, "");
    }
}
