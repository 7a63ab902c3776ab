/*
 * Lays a centred state panel over a FrameLayout's content, so callers switch between content and a
 * state with one call. The panel holds a progress spinner above a message text on a white
 * background. Every public show method goes through show(), which makes the layout visible, shows
 * either the panel or all the other children, and sets the spinner, the text and the click
 * listener together. hide() hides the whole layout, panel and content alike.
 */
package com.galsario.platform.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galsario.platform.R;

/**
 * Shows its content children, or in their place a loading, empty, error or offline state (the
 * last two retry on click). It needs no content child: in the list layouts it sits beside the
 * list and only shows the state.
 */
public class StatefulLayout extends FrameLayout {

    /**
     * The panel is added in the constructor, before any children inflated from XML, and is one of
     * the children that show() walks.
     */
    private final LinearLayout stateView;
    private final ProgressBar progressBar;
    private final TextView messageText;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        progressBar = new ProgressBar(context);
        stateView.addView(progressBar);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        // 16 dp is converted to pixels with the screen density, so it becomes 48 px at density
        // 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageText.setPadding(padding, padding, padding, padding);
        stateView.addView(messageText);
        // The panel starts hidden, so a new layout shows only its content until a show method is
        // called.
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        show(null, false, null);
    }

    public void showLoading() {
        show("加载中...", true, null);
    }

    public void showEmpty() {
        show("暂无数据", false, null);
    }

    public void showError(OnClickListener retryListener) {
        show("加载失败，点击重试", false, retryListener);
    }

    public void showOffline(OnClickListener retryListener) {
        show("网络不可用，点击重试", false, retryListener);
    }

    /**
     * hide() hides the layout and its content together, unlike showContent, which keeps the
     * content visible.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * @param message null shows the content children, otherwise the state view with this text
     */
    private void show(String message, boolean loading, OnClickListener retryListener) {
        // Making the layout visible undoes an earlier hide() before the children are switched.
        setVisibility(VISIBLE);
        boolean isState = message != null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is visible when "is the panel" matches isState. For a state, only the panel
            // shows; for content, every other child shows.
            child.setVisibility((child == stateView) == isState ? VISIBLE : GONE);
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // For content the message is null, which empties the hidden text.
        messageText.setText(message);
        // The listener covers the whole panel, so a tap anywhere on it retries. Every state
        // without a retry passes null here, which clears the listener left by an earlier error.
        stateView.setOnClickListener(retryListener);
    }
}
