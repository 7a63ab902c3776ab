/*
 * Base for carousels that show one image per page. Subclasses name the item layout and the image
 * view inside it; this class inflates that layout for each position and fills the image from the
 * item's imgUrl. Every constructor runs initImageBanner to set a colour placeholder, turn caching
 * on and read a height-to-width ratio. The fluent setters can change these later, and they are
 * read each time a page view is created. Titles come from the item's title field, and scrolling is
 * paused when the view leaves its window.
 */
package com.galsario.platform.base.view.banner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

import java.lang.ref.WeakReference;

/**
 * @Description: 图片轮播的基类
 */
public abstract class ZLBaseImageBanner<T extends ZLBaseImageBanner<T>> extends BaseIndicatorBanner<ZLBannerItem, T> {

    /**
     * 占位图
     */
    public Drawable mPlaceHolder;

    /**
     * 是否开启缓存
     */
    public boolean mEnableCache;

    /**
     * 宽高缩放比例，如果小于=0不进行缩放
     */
    public double mScale;

    /**
     * 获取图片加载容器的View的id
     *
     * @return Image View Id
     */
    public abstract int getImageViewId();

    /**
     * 获取轮播子项的布局id
     *
     * @return 布局id
     */
    public abstract int getItemLayoutId();

    public ZLBaseImageBanner(Context context) {
        super(context);
        initImageBanner(context);
    }


    public ZLBaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImageBanner(context);
    }

    public ZLBaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageBanner(context);
    }

    /**
     * 初始化的一些参数的设置
     *
     * @param context
     */
    public void initImageBanner(Context context) {
        //默认控件的占位图颜色
        mPlaceHolder = new ColorDrawable(ResUtils.b(R.color.default_image_banner_placeholder_color));
        //默认使用ImageLoader的缓存策略
        mEnableCache = true;

        // 获取容器的宽高比例
        mScale = getContainerScale();
    }

    /**
     * 设置使用ImageLoader是否开启缓存策略
     *
     * @param enable 是否开启缓存
     * @return Banner
     */
    public T enableCache(boolean enable) {
        // The setter returns this cast to the self type T so calls chain on the subclass type. The
        // new value affects only page views created afterwards.
        mEnableCache = enable;
        return (T) this;
    }

    /**
     * 获取是否开启缓存
     *
     * @return 是否开启缓存
     */
    public boolean getEnableCache() {
        return mEnableCache;
    }

    /**
     * 设置占位图
     *
     * @param drawable 占位图
     * @return Banner
     */
    public T setPlaceHolderDrawable(Drawable drawable) {
        mPlaceHolder = drawable;
        return (T) this;
    }

    /**
     * 获取占位图
     *
     * @return 占位图
     */
    public Drawable getPlaceHolderDrawable() {
        return mPlaceHolder;
    }


    /**
     * 设置缩放比例
     *
     * @param scale 宽高比例
     * @return Banner
     */
    public T setScale(double scale) {
        mScale = scale;
        return (T) this;
    }

    public double getScale() {
        return mScale;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        // 设置图片描述
        ZLBannerItem item = getItem(position);
        // A null item leaves the title text as it was.
        if (item != null) {
            tv.setText(item.title);
        }
    }

    /**
     * 加载ImageView的内容
     *
     * @param containerImage 图片
     * @param item           Banner的数据对象
     */
    public void loadingImageView(ImageView containerImage, ZLBannerItem item) {
        String url = item.imgUrl;
        if (!TextUtils.isEmpty(url)) {
            // A positive ratio fixes the page size, for example item width 1080 and mScale 0.5
            // give 540.0, which is cast down to a height of 540. Zero or a negative ratio skips
            // sizing and loads with only the placeholder and the cache choice.
            if (mScale > 0) {
                int itemWidth = getItemWidth();
                double radio = itemWidth * mScale;
                int itemHeight = (int) radio;
                containerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The view's layout params are replaced with the computed box, and CENTER_CROP
                // fills that box while keeping the image's aspect.
                containerImage.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
                LoadOption option = LoadOption.a(mPlaceHolder);
                option.a(itemWidth, itemHeight);
                // Caching on selects the RESOURCE disk strategy and off selects NONE; the unscaled
                // branch makes the same choice.
                option.a(mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
                ImageLoader.a().a(containerImage, url, option);
            } else {
                ImageLoader.a().a(containerImage, url, mPlaceHolder, mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
            }
        } else {
            // A null or empty URL shows the placeholder directly, with no load request.
            containerImage.setImageDrawable(mPlaceHolder);
        }
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(getContext(), getItemLayoutId(), null);
        ImageView ivContainer = inflate.findViewById(getImageViewId());
        WeakReference<ImageView> wrImageView = new WeakReference<>(ivContainer);
        // 设置图片，占位
        ImageView iv = wrImageView.get();
        // When getItem returns null, the inflated page is still returned, only without an image
        // set.
        ZLBannerItem item = getItem(position);
        if (item != null && iv != null) {
            loadingImageView(iv, item);
        }
        return inflate;
    }

    @Override
    public void onDetachedFromWindow() {
        // The inherited pauseScroll runs before the superclass finishes detaching, and nothing in
        // this class resumes scrolling on reattach.
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
