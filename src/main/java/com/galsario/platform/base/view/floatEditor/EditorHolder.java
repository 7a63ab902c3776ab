package com.galsario.platform.base.view.floatEditor;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import java.io.Serializable;

/**
 * Describes a floating editor by resource ids: the layout to inflate and the submit, input and
 * title views inside it. Every field is a primitive or a String, so instances serialize directly.
 */
public class EditorHolder implements Serializable {

    /**
     * 布局Id
     */
    @LayoutRes
    public int layoutResId;

    /**
     * 提交按钮Id
     */
    @IdRes
    public int submitViewId;

    /**
     * 输入框Id
     */
    @IdRes
    public int editTextId;

    /**
     * 标题名称
     */
    public String title;

    /**
     * 标题Id
     */
    @IdRes
    public int titleId;

    /**
     * @param layoutResId  布局Id
     * @param submitViewId 提交按钮Id
     * @param editTextId   输入框Id
     */
    public EditorHolder(@LayoutRes int layoutResId, @IdRes int submitViewId, @IdRes int editTextId) {
        // This form leaves title null and titleId 0, so there is no title to fill.
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }

    /**
     * @param layoutResId  布局Id
     * @param submitViewId 提交按钮Id
     * @param editTextId   输入框Id
     * @param titleId      标题Id
     * @param title        标题内容
     */
    public EditorHolder(@LayoutRes int layoutResId, @IdRes int submitViewId, @IdRes int editTextId, @IdRes int titleId, String title) {
        // titleId and title are set together. Use this form when the layout has a title view to
        // fill.
        this.layoutResId = layoutResId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
        this.title = title;
        this.titleId = titleId;
    }

}
