// Stand-in for XUI's com.xuexiang.xui.widget.imageview.strategy.LoadOption: options for one image
// load (placeholder, target size, disk cache).
package com.xuexiang.xui.widget.imageview.strategy;

import android.graphics.drawable.Drawable;

public class LoadOption {

    public final Drawable placeholder;
    public int width;
    public int height;
    public DiskCacheStrategyEnum cacheStrategy = DiskCacheStrategyEnum.RESOURCE;

    private LoadOption(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    /** Options with the placeholder. */
    public static LoadOption a(Drawable placeholder) {
        return new LoadOption(placeholder);
    }

    /** Loads the image at this size in px. */
    public LoadOption a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public LoadOption a(DiskCacheStrategyEnum strategy) {
        this.cacheStrategy = strategy;
        return this;
    }
}
