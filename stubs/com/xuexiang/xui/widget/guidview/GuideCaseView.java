// Stand-in for XUI's com.xuexiang.xui.widget.guidview.GuideCaseView: a guide laid over the whole
// activity: the screen is dimmed except a rounded hole around the focused view, a custom layout is
// shown on top, and a touch anywhere closes it.
package com.xuexiang.xui.widget.guidview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
public class GuideCaseView extends FrameLayout {

    /** Told of the inflated custom view. */
    public interface OnViewInflateListener {
        void a(View view);
    }

    private final Activity mActivity;
    private final View mFocusView;
    private final int mRadius;
    private final boolean mAnimate;
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Runnable mOnDismiss;

    private GuideCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mFocusView = builder.mFocusView;
        mRadius = builder.mRadius;
        mAnimate = builder.mAnimate;
        mDimPaint.setColor(0xB3000000);
        setWillNotDraw(false);
        if (builder.mLayoutRes != 0) {
            View custom = LayoutInflater.from(mActivity).inflate(builder.mLayoutRes, this, false);
            addView(custom);
            if (builder.mInflateListener != null) {
                builder.mInflateListener.a(custom);
            }
        }
    }

    /** Shows the guide over the activity. */
    void show(Runnable onDismiss) {
        mOnDismiss = onDismiss;
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mAnimate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
    }

    /** Closes the guide. */
    void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            Runnable onDismiss = mOnDismiss;
            mOnDismiss = null;
            if (onDismiss != null) {
                onDismiss.run();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mFocusView != null && mFocusView.isAttachedToWindow()) {
            int[] self = new int[2];
            int[] focus = new int[2];
            getLocationInWindow(self);
            mFocusView.getLocationInWindow(focus);
            float pad = 4 * getResources().getDisplayMetrics().density;
            float left = focus[0] - self[0] - pad;
            float top = focus[1] - self[1] - pad;
            RectF hole = new RectF(left, top, left + mFocusView.getWidth() + 2 * pad, top + mFocusView.getHeight() + 2 * pad);
            float radius = Math.min(mRadius, Math.min(hole.width(), hole.height()) / 2);
            mPath.addRoundRect(hole, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mDimPaint);
        super.dispatchDraw(canvas);
    }

    public static class Builder {

        private final Activity mActivity;
        private int mLayoutRes;
        private OnViewInflateListener mInflateListener;
        private View mFocusView;
        private int mRadius;
        private boolean mAnimate = true;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /** Custom layout shown over the dimmed screen. */
        public Builder a(int layoutRes, OnViewInflateListener listener) {
            mLayoutRes = layoutRes;
            mInflateListener = listener;
            return this;
        }

        /** The view left uncovered. */
        public Builder a(View focusView) {
            mFocusView = focusView;
            return this;
        }

        /** Shows the guide at once, without the fade-in. */
        public Builder b() {
            mAnimate = false;
            return this;
        }

        /** Shape of the hole. */
        public Builder a(FocusShape shape) {
            // The shape is ignored in this stub, so the hole is always a rounded rectangle; XUI's
            // GuideCaseView cuts the hole in the shape given.
            return this;
        }

        /** Style and gravity of the title text; guides with a custom layout show no title. */
        public Builder a(int titleStyle, int titleGravity) {
            return this;
        }

        /** Corner radius of the hole in px. */
        public Builder b(int radius) {
            mRadius = radius;
            return this;
        }

        public GuideCaseView a() {
            return new GuideCaseView(this);
        }
    }
}
