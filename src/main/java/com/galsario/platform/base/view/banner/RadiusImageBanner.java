/*
 * Image carousel whose pages inflate the zl_adapter_radius_image layout and load each picture into
 * its R.id.riv view, starting from a mipmap placeholder. It also converts a list of XUI BannerItem
 * objects into ZLBannerItem entries, so the inherited setSource can be fed from them.
 */
package com.galsario.platform.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 圆角图片轮播
 */
public class RadiusImageBanner extends ZLBaseImageBanner<RadiusImageBanner> {

    public RadiusImageBanner(Context context) {
        this(context, null);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already stored a colour placeholder through initImageBanner.
        // This later call replaces it, and the two shorter constructors chain here, so every
        // instance gets the mipmap placeholder.
        setPlaceHolderDrawable(getResources().getDrawable(R.mipmap.ic_placeholder_02));
    }

    @Override
    public int getImageViewId() {
        return R.id.riv;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.zl_adapter_radius_image;
    }

    /**
     * 以 XUI 的 BannerItem 列表为数据源（商城首页）
     */
    public RadiusImageBanner setBannerSource(List<BannerItem> items) {
        // Only imgUrl is copied, so converted items carry no title, and a null list throws
        // NullPointerException in the loop.
        List<ZLBannerItem> list = new ArrayList<>();
        for (BannerItem item : items) {
            ZLBannerItem zlItem = new ZLBannerItem();
            zlItem.imgUrl = item.imgUrl;
            list.add(zlItem);
        }
        return setSource(list);
    }

}
