/*
 * A LinearLayout that behaves as one radio group across nested layouts. attach walks a view tree,
 * gives each RadioButton an id if it lacks one, and installs the shared child listener. A button
 * that becomes checked reports through setCheckedId, which unchecks the previous button and
 * notifies the group listener; mCheckedId holds the current choice.
 */
package com.galsario.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * 可以嵌套布局的 RadioGroup：管理所有子孙 View 中的 RadioButton，同一时间只有一个被选中。
 */
public class RadioGroupPlus extends LinearLayout {

    private int mCheckedId = View.NO_ID;

    /**
     * Set while the group unchecks the previous button, so the child listener ignores that change.
     */
    private boolean mProtectFromCheckedChange = false;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // Only checks are handled here; the matching uncheck of the old button happens inside
            // setCheckedId.
            setCheckedId(buttonView.getId());
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // onViewAdded fires for direct children; attach then recurses into that child's current
        // descendants.
        attach(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After inflation the whole tree is walked once, which covers buttons that sit in nested
        // layouts.
        attach(this);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // Each button needs an id, because the group stores the choice as an id and finds
                // buttons again with findViewById.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    /**
     * 选中指定 id 的 RadioButton
     */
    public void check(@IdRes int id) {
        // Checking the current id again does nothing. NO_ID is let through, so check(View.NO_ID)
        // unchecks the current button and reports NO_ID.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
        // If setChecked above fired the child listener, the id is already stored and this call
        // changes nothing; otherwise this call does the update.
        setCheckedId(id);
    }

    private void setCheckedId(@IdRes int id) {
        int old = mCheckedId;
        mCheckedId = id;
        // findViewById searches the whole subtree, so the old button is found at any depth.
        if (old != View.NO_ID && old != id) {
            View view = findViewById(old);
            if (view instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) view).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        if (old != id && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * 选中项变化的监听
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, @IdRes int checkedId);
    }
}
