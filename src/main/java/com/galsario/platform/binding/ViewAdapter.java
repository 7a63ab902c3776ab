/*
 * Data binding adapters let layout XML attributes drive views. The binding runtime picks each
 * static method by its annotation's attribute names and the target view type, and calls it with
 * the bound value whenever that value changes. The width and margin adapters edit the view's
 * existing layout params and reapply them. The banner and marquee adapters push non-empty lists
 * into their widgets. Several adapters pass user events back to a BindingCommand, and the
 * unannotated methods delegate to annotated ones so code can call them directly.
 */
package com.galsario.platform.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.galsario.library.view.snappingStepper.SnappingStepper;
import com.galsario.library.view.snappingStepper.SnappingStepperValueChangeListener;
import com.galsario.platform.base.view.StatefulLayout;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        // The view must already have layout params. The float is truncated to int pixels, so 12.7
        // becomes 12, and -1 or -2 act as MATCH_PARENT or WRAP_CONTENT.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        // Reassigning the params makes the view request a new layout; changing the field alone
        // would not.
        view.setLayoutParams(params);
    }

    @BindingAdapter({"android:layout_marginRight"})
    public static void setMarginRight(View view, int right) {
        // The cast requires layout params that extend MarginLayoutParams. The other three margins
        // are read back so only the right margin changes.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, right, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"android:layout_marginTop"})
    public static void setMarginTop(View view, int top) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * 同 {@link #setMarginTop}
     */
    public static void setTopOffset(View view, int top) {
        setMarginTop(view, top);
    }

    @BindingAdapter({"android:layout_marginLeft"})
    public static void setMarginLeft(View view, int left) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * ZL轮播图列表
     *
     * @param banner
     * @param list
     */
    @BindingAdapter({"zlbanner_list"})
    public static void setZlBannerList(BaseBanner banner, final List<ZLBannerItem> list) {
        // A null or empty list leaves the banner with whatever items it already had rather than
        // clearing it.
        if (list != null && list.size() > 0) {
            List<ZLBannerItem> bannerItems = new ArrayList<>();
            // The banner gets its own list, so later adds or removes on the bound list do not
            // reach it until the binding fires again.
            bannerItems.addAll(list);
            // setSource returns the banner, so scrolling starts right after the new items are set.
            banner.setSource(bannerItems).startScroll();
        }
    }

    /**
     * 同 {@link #setZlBannerList}
     */
    public static void setBannerItems(BaseBanner banner, List<ZLBannerItem> list) {
        setZlBannerList(banner, list);
    }

    /**
     * textView 左边图标设置
     *
     * @param view
     * @param resId
     */
    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(TextView view, @DrawableRes int resId) {
        // Passing zero for the other sides removes any top, right or bottom drawable the view had.
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * ImageView src 资源id绑定
     *
     * @param imageView
     * @param resId
     */
    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * 同 {@link #setImageSrc}
     */
    public static void setImageResource(ImageView imageView, @DrawableRes int resId) {
        setImageSrc(imageView, resId);
    }

    /**
     * 绑定状态界面
     *
     * @param statefulLayout
     * @param state
     */
    @BindingAdapter(value = {"sf_state", "sf_click"}, requireAll = false)
    public static void setStatefulState(StatefulLayout statefulLayout, StatefulEntity state, BindingCommand command) {
        // requireAll is false, so either attribute may be unbound; a null state leaves the layout
        // as it is.
        if (state == null) {
            return;
        }
        int currentState = state.getCurrentState();
        // Only values 0 to 5 are handled; any other value matches no case and changes nothing.
        switch (currentState) {
            case 5:
                statefulLayout.hide();
                break;
            case 1:
                statefulLayout.showContent();
                break;
            case 0:
                statefulLayout.showEmpty();
                break;
            case 4:
                // The command is checked at click time because sf_click may be unbound.
                statefulLayout.showError(v -> {
                    if (command != null) {
                        command.execute();
                    }
                });
                break;
            case 2:
                statefulLayout.showOffline(view -> {
                    if (command != null) {
                        command.execute();
                    }
                });
                break;
            case 3:
                statefulLayout.showLoading();
                break;
        }
    }

    /**
     * 步骤数变化事件
     *
     * @param stepper
     * @param changeCommand
     */
    @BindingAdapter("numChange")
    public static void setNumChangeListener(SnappingStepper stepper, final BindingCommand changeCommand) {
        // Each binding replaces the previous listener. The new integer value is handed to the
        // command, so stepping to 3 calls execute(3).
        stepper.setOnValueChangeListener(new SnappingStepperValueChangeListener() {
            @Override
            public void onValueChange(View view, int value) {
                if (changeCommand != null) {
                    changeCommand.execute(value);
                }
            }
        });
    }

    /**
     * 前景色、背景色
     *
     * @param view
     * @param colorId
     * @param backgroundColor
     */
    @BindingAdapter({"bl_color", "bl_backgroundColor"})
    public static void setBackgroundColors(View view, @ColorRes int colorId, @ColorRes int backgroundColor) {

        // Both attributes are required. The color IDs are resolved through the application
        // context, so theme-dependent colors follow the application theme, not the view's.
        ViewUtils.b(view, DrawableUtils.a(ContextCompat.getColor(BaseApplication.getInstance(), colorId), ContextCompat.getColor(BaseApplication.getInstance(), backgroundColor), 1, false));

    }

    /**
     * 普通轮播图列表
     *
     * @param banner
     * @param list
     */
    @BindingAdapter({"banner_list"})
    public static void setBannerList(BaseBanner banner, final List<BannerItem> list) {
        // Same rules as the ZL banner: a null or empty list keeps the old items; otherwise a copy
        // is set and scrolling starts.
        if (list != null && list.size() > 0) {
            List<BannerItem> bannerItems = new ArrayList<>();
            bannerItems.addAll(list);
            banner.setSource(bannerItems).startScroll();
        }
    }

    /**
     * 滚动数据
     *
     * @param marqueeTextView
     * @param list
     */
    @BindingAdapter({"marquee_list"})
    public static void setMarqueeList(MarqueeTextView marqueeTextView, final List<String> list) {
        // A null or empty list keeps the marquee's previous contents.
        if (list != null && list.size() > 0) {
            marqueeTextView.b(list);
        }
    }

    /**
     * html加载事件
     *
     * @param webView
     * @param content
     * @param loadData
     */
    @BindingAdapter({"content", "load"})
    public static void setHtmlContent(WebView webView, String content, boolean loadData) {
        // Both attributes must be bound. Nothing loads while content is null or load is false, so
        // the page already shown stays.
        if (content != null && loadData) {
            // The bound content goes inside body. The head adds a script whose action(type,id)
            // forwards to window.JSBridge.transformPage, so markup in the content can call action.
            // A null base URL loads the page with about:blank as its base.
            webView.loadDataWithBaseURL(null, "<html><head><meta charset=\"UTF-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "    <style>\n" +
                    "        img {\n" +
                    "            max-width:100%;!important;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "    <script>               function action(type,id){                   window.JSBridge.transformPage(type,id)                }    </script></head><body>" + content + "</body></html>", "text/html", "utf-8", null);
        }
    }

    /**
     * 选中状态
     *
     * @param imageView
     * @param state
     */
    @BindingAdapter({"riv_selected"})
    public static void setSelectedState(RadiusImageView imageView, boolean state) {
        // The selected flag lets a selector drawable on the image switch its appearance.
        imageView.setSelected(state);
    }

}
