// Stand-in for XUI's com.xuexiang.xui.utils.ViewUtils: backgrounds and slide-in/slide-out animations.
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class ViewUtils {

    public enum Direction {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private ViewUtils() {
    }

    /** Sets the view's background. */
    public static void b(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Slides the view in along the direction over duration ms and leaves it visible.
     */
    public static void a(View view, int duration, Animation.AnimationListener listener, Direction direction) {
        float from = direction == Direction.RIGHT_TO_LEFT ? 1f : -1f;
        view.setVisibility(View.VISIBLE);
        slide(view, duration, listener, from, 0f, false);
    }

    /**
     * Slides the view out along the direction over duration ms, then hides it (GONE).
     */
    public static void b(View view, int duration, Animation.AnimationListener listener, Direction direction) {
        float to = direction == Direction.LEFT_TO_RIGHT ? 1f : -1f;
        slide(view, duration, listener, 0f, to, true);
    }

    private static void slide(final View view, int duration, final Animation.AnimationListener listener,
                              float fromX, float toX, final boolean hideAtEnd) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) listener.onAnimationStart(a);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (hideAtEnd) view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) listener.onAnimationRepeat(a);
            }
        });
        view.startAnimation(animation);
    }
}
