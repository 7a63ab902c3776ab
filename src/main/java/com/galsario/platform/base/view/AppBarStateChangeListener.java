/*
 * Classifies each offset: 0 is EXPANDED, a magnitude at or beyond the total scroll range is
 * COLLAPSED, and anything between is IDLE.
 */
package com.galsario.platform.base.view;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout offset listener: passes every offset to {@link #offsetChanged} and reports the
 * expanded / collapsed / in-between state to {@link #onStateChanged} when it changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The initial IDLE state means the first offset fires onStateChanged only if it is fully
     * expanded or collapsed.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        offsetChanged(appBarLayout, verticalOffset);
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void offsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
