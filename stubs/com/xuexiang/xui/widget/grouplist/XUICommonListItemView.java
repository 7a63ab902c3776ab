// Stand-in for XUI's com.xuexiang.xui.widget.grouplist.XUICommonListItemView: a list row with an
// icon, a title, a detail text, a red dot and an accessory (arrow or switch), built from Android views.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class XUICommonListItemView extends LinearLayout {

    static final int ORIENTATION_VERTICAL = 0;
    static final int ACCESSORY_CHEVRON = 1;
    static final int ACCESSORY_SWITCH = 2;
    static final int RED_DOT_LEFT = 0;

    private final ImageView mIcon;
    private final LinearLayout mTextBox;
    private final TextView mTitle;
    private final TextView mDetail;
    private final View mSpace;
    private final View mRedDot;
    private final LinearLayout mAccessory;
    private Switch mSwitch;
    private int mRedDotPosition = RED_DOT_LEFT;

    public XUICommonListItemView(Context context) {
        this(context, null);
    }

    public XUICommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(56 * dp);
        setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        setBackgroundColor(Color.WHITE);

        mIcon = new ImageView(context);
        mIcon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = 12 * dp;
        addView(mIcon, iconParams);

        mTextBox = new LinearLayout(context);
        mTextBox.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTextBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitle.setTextColor(0xFF333333);
        mDetail = new TextView(context);
        mDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mDetail.setTextColor(0xFF999999);
        mSpace = new View(context);

        mRedDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE84E40);
        mRedDot.setBackground(dot);
        mRedDot.setVisibility(GONE);

        mAccessory = new LinearLayout(context);
        mAccessory.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams accessoryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        accessoryParams.leftMargin = 8 * dp;
        addView(mAccessory, accessoryParams);
        setTextOrientation(HORIZONTAL);
    }

    /** Lays the title and detail side by side (HORIZONTAL, detail at the end) or stacked (VERTICAL). */
    void setTextOrientation(int orientation) {
        mTextBox.removeAllViews();
        mTextBox.setOrientation(orientation == ORIENTATION_VERTICAL ? VERTICAL : HORIZONTAL);
        mTextBox.addView(mTitle);
        if (orientation != ORIENTATION_VERTICAL) {
            mTextBox.addView(mSpace, new LayoutParams(0, 0, 1));
        }
        mTextBox.addView(mDetail);
        placeRedDot();
    }

    void setImageDrawable(Drawable drawable) {
        mIcon.setImageDrawable(drawable);
        mIcon.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    void setIconSize(int width, int height) {
        LayoutParams params = (LayoutParams) mIcon.getLayoutParams();
        params.width = width;
        params.height = height;
        mIcon.setLayoutParams(params);
    }

    /**
     * Any type other than 1 or 2 leaves the accessory empty, so XUI's custom accessory type (3)
     * shows nothing here; the arrow is also a text character rather than XUI's arrow image.
     */
    void setAccessoryType(int type) {
        mAccessory.removeAllViews();
        mSwitch = null;
        if (type == ACCESSORY_CHEVRON) {
            TextView chevron = new TextView(getContext());
            chevron.setText("\u203A");
            chevron.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            chevron.setTextColor(0xFFC4C4C4);
            mAccessory.addView(chevron);
        } else if (type == ACCESSORY_SWITCH) {
            mSwitch = new Switch(getContext());
            mAccessory.addView(mSwitch);
        }
    }

    void setText(CharSequence text) {
        mTitle.setText(text);
    }

    /** The title. */
    public CharSequence getText() {
        return mTitle.getText();
    }

    public void setDetailText(CharSequence text) {
        mDetail.setText(text);
    }

    /** The switch of a switch row (null for other rows). */
    public Switch getSwitch() {
        return mSwitch;
    }

    /** Shows or hides the red dot. */
    public void a(boolean show) {
        mRedDot.setVisibility(show ? VISIBLE : GONE);
    }

    /** Puts the red dot after the title (0) or before the accessory (1). */
    public void setRedDotPosition(int position) {
        mRedDotPosition = position;
        placeRedDot();
    }

    private void placeRedDot() {
        if (mRedDot.getParent() != null) {
            ((LinearLayout) mRedDot.getParent()).removeView(mRedDot);
        }
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = params.rightMargin = size / 2;
        if (mRedDotPosition == RED_DOT_LEFT) {
            mTextBox.addView(mRedDot, 1, params);
        } else {
            addView(mRedDot, indexOfChild(mAccessory), params);
        }
    }
}
