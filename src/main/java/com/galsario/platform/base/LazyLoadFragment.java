package com.galsario.platform.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Lazily loaded fragment: reports when the page really becomes visible to the user or stops being
 * so, whether it is a ViewPager page (setUserVisibleHint), shown/hidden by a FragmentNavigator
 * (onHiddenChanged), or the page of a ContainerActivity (onResume/onPause). Pages nested in
 * another LazyLoadFragment follow their parent.
 */
public abstract class LazyLoadFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<V, VM> {

    /**
     * The last visibility dispatched. Both flags are reset in onDestroyView, so a recreated view
     * reports becoming visible again.
     */
    private boolean mVisible;

    private boolean mViewCreated;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (statusTranslucent()) {
            StatusBarUtils.b(getActivity(), 0);
        }
        // Dispatches are dropped until this point. From here on, visibility changes are reported.
        mViewCreated = true;
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The view model exists (and initParam has run) here: hands the view model what the page
     * collected, before initData loads with it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after super.initData.
        viewModelEnd();
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        mVisible = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists. It is dropped then, and onResume reports the
        // visibility later.
        dispatchVisible(isVisibleToUser && shouldBeVisible());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden && shouldBeVisible());
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    private boolean shouldBeVisible() {
        Fragment parent = getParentFragment();
        // A nested page is never visible while its LazyLoadFragment parent is not.
        if (parent instanceof LazyLoadFragment && !((LazyLoadFragment<?, ?>) parent).mVisible) {
            return false;
        }
        // All three must hold: resumed, not hidden, and the user-visible hint set (true by
        // default).
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    private void dispatchVisible(boolean visible) {
        // Only real changes are reported, so repeated resume or hint calls never repeat the same
        // onVisible value.
        if (!mViewCreated || visible == mVisible) {
            return;
        }
        mVisible = visible;
        onVisible(visible);
        if (!visible) {
            onInvisible();
        }
        // Nested pages follow this page's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof LazyLoadFragment) {
                    LazyLoadFragment<?, ?> page = (LazyLoadFragment<?, ?>) child;
                    page.dispatchVisible(visible && page.shouldBeVisible());
                }
            }
        }
    }

    /**
     * Called each time the page's visibility to the user changes: true when it becomes visible,
     * false when it stops being visible (then {@link #onInvisible()} follows).
     */
    public void onVisible(boolean isVisible) {
    }

    /**
     * Called each time the page stops being visible to the user.
     */
    public void onInvisible() {
    }

    /**
     * Whether the page draws under a transparent status bar.
     */
    public boolean statusTranslucent() {
        return false;
    }

    /**
     * Called once the view model exists, before initData's loading; pages pass their arguments
     * to the view model here.
     */
    public void viewModelEnd() {
    }
}
