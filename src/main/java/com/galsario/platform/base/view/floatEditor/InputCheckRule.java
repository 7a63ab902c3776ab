/*
 * Holds the maximum and minimum character counts for an input. Because it is Serializable, it can
 * be passed in an Intent or a Bundle.
 */
package com.galsario.platform.base.view.floatEditor;

import java.io.Serializable;

/**
 * 输入校验规则：最多 / 最少字数
 */
public class InputCheckRule implements Serializable {

    public int maxLength;

    public int minLength;

    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
