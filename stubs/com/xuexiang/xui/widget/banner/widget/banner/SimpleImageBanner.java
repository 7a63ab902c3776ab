// Stand-in for XUI's com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner: a banner of
// BannerItem images.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseIndicatorBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class SimpleImageBanner extends BaseIndicatorBanner<BannerItem, SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerItem item = getItem(position);
        ColorDrawable placeholder = new ColorDrawable(0xFFEEEEEE);
        if (item != null && item.imgUrl != null && !item.imgUrl.isEmpty()) {
            ImageLoader.a().a(view, item.imgUrl, placeholder, DiskCacheStrategyEnum.RESOURCE);
        } else {
            view.setImageDrawable(placeholder);
        }
        return view;
    }

    @Override
    public void onTitleSelect(TextView tv, int position) {
        // plain image items have no title
    }
}
