package com.galsario.platform.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.galsario.platform.R;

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

}
