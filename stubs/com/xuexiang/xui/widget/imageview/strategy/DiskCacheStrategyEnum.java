// Stand-in for XUI's com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum: how loaded
// images are cached on disk.
package com.xuexiang.xui.widget.imageview.strategy;

public enum DiskCacheStrategyEnum {
    /** Caches the decoded, transformed image. */
    RESOURCE,
    /** No disk cache. */
    NONE
}
