package com.galsario.platform.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.common.StringUtils;

/**
 * @Description: BadgeView绑定器
 */
public class BadgeViewAdapter {


    /*** 显示徽章控件
     *
     * @param view 要显示的View
     * @param showBadge 是否显示
     * @param badgeText 显示的文字
     * @param badgeTextSize 显示的文字大小
     * @param badgeBackgroundColor 背景颜色
     * @param badgeTextColor 文字颜色
     * @param gravity 位置
     * @param offsetX 显示偏移x
     * @param offsetY 显示偏移y
     * @param badgePadding 内部补白
     */
    @BindingAdapter(value = {"showBadge", "badgeText", "bgeTextSize",
            "badgeBackgroundColor", "badgeTextColor", "gravity", "offsetX", "offsetY", "badgePadding"}, requireAll = false)
    public static void bindBadge(View view, boolean showBadge,
                                 String badgeText,
                                 int badgeTextSize,
                                 int badgeBackgroundColor,
                                 int badgeTextColor,
                                 int gravity,
                                 int offsetX,
                                 int offsetY,
                                 int badgePadding) {


        // A new badge is built on every binding pass. requireAll is false, so unset attributes
        // arrive as 0, false or null. The text size attribute is named bgeTextSize.
        BadgeView badge = new BadgeView(view.getContext());

        //需要显示徽章的View
        badge.a(view);
        //显示的文字
        badge.a(StringUtils.a((CharSequence) badgeText) ? "" : badgeText);
        // Text size and padding are only applied when above 0, so an unset attribute keeps the
        // badge default.
        if (badgeTextSize > 0) {
            badge.b(badgeTextSize, true);
        }

        //设置背景色，未指定时使用默认背景色
        badge.d(badgeBackgroundColor > 0 ? view.getContext().getResources().getColor(badgeBackgroundColor) : -2146497);

        //设置字体颜色，未指定时为白色
        badge.a(badgeTextColor > 0 ? view.getContext().getResources().getColor(badgeTextColor) : -1);

        //显示位置，未指定时为右上角
        badge.b(gravity <= 0 ? 8388661 : gravity);

        //位置偏移
        badge.a((float) offsetX, (float) offsetY, true);


        //设置间距
        if (badgePadding > 0) {
            badge.a(badgePadding, true);
        }

        // With showBadge unset (false), the badge is hidden after all styling is applied. A null
        // or empty text is shown as "".
        if (showBadge) {
            badge.a(StringUtils.a((CharSequence) badgeText) ? "" : badgeText);
        } else {
            // hide the badge
            badge.c(0);
        }

    }


}
