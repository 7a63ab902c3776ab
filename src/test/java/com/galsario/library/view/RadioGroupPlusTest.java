/*
 * Checks that a RadioGroupPlus keeps a single button checked even when its buttons sit inside
 * LinearLayout rows rather than directly in the group. It also checks that taps and check(id) each
 * report one change to the listener, carrying the id of the button that became checked.
 */
package com.galsario.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupPlusTest {

    @Test
    public void oneButtonIsCheckedAcrossNestedRows() {
        Context context = RuntimeEnvironment.getApplication();
        RadioGroupPlus group = new RadioGroupPlus(context);
        RadioButton[] buttons = new RadioButton[4];
        // Builds two rows of two buttons; row * 2 + i puts buttons 0 and 1 in the first row and
        // buttons 2 and 3 in the second, so buttons[3] sits in a different row from buttons[0].
        for (int row = 0; row < 2; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int i = 0; i < 2; i++) {
                buttons[row * 2 + i] = new RadioButton(context);
                line.addView(buttons[row * 2 + i]);
            }
            group.addView(line);
        }
        List<Integer> changes = new ArrayList<>();
        group.setOnCheckedChangeListener((g, id) -> changes.add(id));

        buttons[0].performClick();
        buttons[3].performClick();
        assertFalse(buttons[0].isChecked());
        assertTrue(buttons[3].isChecked());

        group.check(buttons[1].getId());
        assertTrue(buttons[1].isChecked());
        assertFalse(buttons[3].isChecked());
        // The listener list must hold exactly these three ids in this order, so the buttons that
        // were unchecked along the way add no entries of their own.
        assertEquals(List.of(buttons[0].getId(), buttons[3].getId(), buttons[1].getId()), changes);
    }
}
