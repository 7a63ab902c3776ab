/*
 * Callback that SnappingStepper calls with itself and its new value after a click changes that
 * value.
 */
package com.galsario.library.view.snappingStepper;

import android.view.View;

/**
 * 数值变化监听
 */
public interface SnappingStepperValueChangeListener {

    void onValueChange(View view, int value);
}
