/*
 * Switches which of the adapter's fragments is visible in one container view. showFragment walks
 * every adapter position in a single transaction, adding the target under its tag if the
 * FragmentManager lacks it and hiding each other existing one, so created fragments stay attached
 * and keep their state. The position is written to the saved Bundle and read back in onCreate,
 * which only restores the number; the caller still has to show a fragment.
 */
package com.galsario.library.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment导航器：按位置显示一个Fragment，隐藏其它的；Fragment按 adapter 的 tag 查找，找不到时由 adapter 创建。
 * 当前位置随 onSaveInstanceState 保存，onCreate 时恢复。
 */
public class FragmentNavigator {

    private static final String EXTRA_CURRENT_POSITION = "extra_current_position";

    private final FragmentManager mFragmentManager;

    private final FragmentNavigatorAdapter mAdapter;

    @IdRes
    private final int mContainerViewId;

    /**
     * -1 means nothing has been shown or restored yet; resetFragments then falls back to
     * mDefaultPosition.
     */
    private int mCurrentPosition = -1;

    private int mDefaultPosition;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, @IdRes int containerViewId) {
        this.mFragmentManager = fragmentManager;
        this.mAdapter = adapter;
        this.mContainerViewId = containerViewId;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default is used only when the key is missing, and it is the value set by
            // setDefaultPosition before this call.
            mCurrentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION, mDefaultPosition);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_CURRENT_POSITION, mCurrentPosition);
    }

    /**
     * 显示指定位置的Fragment
     */
    public void showFragment(int position) {
        showFragment(position, false);
    }

    public void showFragment(int position, boolean reset) {
        mCurrentPosition = position;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            String tag = mAdapter.getTag(i);
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            // A position outside 0 to count-1 matches no index, so every existing fragment is
            // hidden and none is shown.
            if (i == position) {
                // With reset, the old fragment is removed and a fresh one from onCreateFragment is
                // added in the same transaction.
                if (fragment != null && reset) {
                    transaction.remove(fragment);
                    fragment = null;
                }
                if (fragment == null) {
                    transaction.add(mContainerViewId, mAdapter.onCreateFragment(i), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state was saved.
        // executePendingTransactions applies it at once, so the next findFragmentByTag sees the
        // result.
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * 重新创建当前位置的Fragment（没有当前位置时用默认位置）
     */
    public void resetFragments() {
        if (mCurrentPosition == -1) {
            mCurrentPosition = mDefaultPosition;
        }
        showFragment(mCurrentPosition, true);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.mDefaultPosition = defaultPosition;
    }
}
