// Stand-in for XUI's com.xuexiang.xui.widget.imageview.ImageLoader: loads images from URLs into
// ImageViews with Glide.
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader a() {
        return INSTANCE;
    }

    /** Loads the url into the view with the options. */
    public void a(ImageView view, String url, LoadOption option) {
        RequestOptions options = RequestOptions.placeholderOf(option.placeholder)
                .error(option.placeholder)
                .diskCacheStrategy(strategy(option.cacheStrategy));
        if (option.width > 0 && option.height > 0) {
            options = options.override(option.width, option.height);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    /** Loads the url into the view with a placeholder and disk cache strategy. */
    public void a(ImageView view, String url, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        a(view, url, LoadOption.a(placeholder).a(strategy));
    }

    private static DiskCacheStrategy strategy(DiskCacheStrategyEnum strategy) {
        return strategy == DiskCacheStrategyEnum.NONE ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE;
    }
}
