// Stand-in for XUI's com.xuexiang.xui.widget.textview.badge.BadgeView: a badge (text, number or dot)
// drawn over a target view through the target's ViewOverlay. A target carries one badge: binding a
// new BadgeView to it replaces the old one.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BadgeView extends View {

    private static final Map<View, BadgeView> BADGES = new WeakHashMap<>();

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mDrawable = new BadgeDrawable();
    private final OnLayoutChangeListener mLayoutListener = (v, l, t, r, b, ol, ot, or, ob) -> update();
    private final float mDensity;
    private View mTarget;
    private String mText;
    private boolean mShown;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private float mPadding;

    public BadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mOffsetX = mOffsetY = mDensity;
        mPadding = 5 * mDensity;
    }

    /** Binds the badge to the view it is drawn over. */
    public BadgeView a(View target) {
        // The badge is drawn as a drawable in the target's ViewOverlay, so the view tree is left
        // as it is. XUI's BadgeView instead takes the target out of its parent and puts it in a
        // container that also holds the badge.
        BadgeView old = BADGES.put(target, this);
        if (old != null) {
            target.getOverlay().remove(old.mDrawable);
            target.removeOnLayoutChangeListener(old.mLayoutListener);
        }
        mTarget = target;
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener(mLayoutListener);
        update();
        return this;
    }

    /** Shows the text ("" shows a dot; null hides the badge). */
    public BadgeView a(String text) {
        mText = text;
        mShown = text != null;
        update();
        return this;
    }

    /** Shows the number (above 99 as "99+"), 0 hides the badge, a negative number shows a dot. */
    public BadgeView c(int number) {
        if (number == 0) {
            mShown = false;
            mText = null;
        } else {
            mShown = true;
            mText = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        }
        update();
        return this;
    }

    /** Text size, in sp (isSp) or px. */
    public BadgeView b(int size, boolean isSp) {
        mTextPaint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        update();
        return this;
    }

    /** Background colour. */
    public BadgeView d(int color) {
        mBackgroundPaint.setColor(color);
        update();
        return this;
    }

    /** Text colour. */
    public BadgeView a(int color) {
        mTextPaint.setColor(color);
        update();
        return this;
    }

    /** Corner of the target the badge sits in (Gravity flags). */
    public BadgeView b(int gravity) {
        // Any gravity flags are stored here. XUI's BadgeView accepts only its corner, edge-centre
        // and centre combinations, and throws IllegalStateException for any other value.
        mGravity = gravity;
        update();
        return this;
    }

    /** Offset from the corner, in dp (isDp) or px. */
    public BadgeView a(float offsetX, float offsetY, boolean isDp) {
        mOffsetX = isDp ? offsetX * mDensity : offsetX;
        mOffsetY = isDp ? offsetY * mDensity : offsetY;
        update();
        return this;
    }

    /** Inner padding around the text, in dp (isDp) or px. */
    public BadgeView a(int padding, boolean isDp) {
        mPadding = isDp ? padding * mDensity : padding;
        update();
        return this;
    }

    private void update() {
        if (mTarget != null) {
            mDrawable.setBounds(0, 0, mTarget.getWidth(), mTarget.getHeight());
            mDrawable.invalidateSelf();
            mTarget.invalidate();
        }
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            if (!mShown || mText == null) {
                return;
            }
            Rect bounds = getBounds();
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height;
            float width;
            if (mText.isEmpty()) {
                height = width = mPadding * 2;
            } else {
                height = textHeight + mPadding;
                width = Math.max(height, mTextPaint.measureText(mText) + mPadding * 2);
            }
            int horizontal = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? bounds.left + mOffsetX
                    : horizontal == Gravity.RIGHT ? bounds.right - width - mOffsetX
                    : bounds.centerX() - width / 2 + mOffsetX;
            float top = vertical == Gravity.TOP ? bounds.top + mOffsetY
                    : vertical == Gravity.BOTTOM ? bounds.bottom - height - mOffsetY
                    : bounds.centerY() - height / 2 + mOffsetY;
            RectF rect = new RectF(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2, height / 2, mBackgroundPaint);
            if (!mText.isEmpty()) {
                canvas.drawText(mText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBackgroundPaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBackgroundPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
