package com.galsario.platform.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The unread marks: each screen clears its own, the tab dot shows while either is set, logout resets both.
 * The marks are seeded in PushUtils' own preferences file.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUtilsTest {

    /**
     * One shared instance across tests, so the marks are seeded again before each test.
     */
    private final PushUtils push = PushUtils.getInstance();

    @Before
    public void setUp() {
        // SPUtils needs Utils to know the application before any preferences are opened.
        Utils.init(RuntimeEnvironment.getApplication());
        // The file name must match the one PushUtils reads, or the seeded marks are not seen.
        SPUtils sp = SPUtils.getInstance("push");
        sp.put("push_unread", true);
        sp.put("message_unread", true);
    }

    @Test
    public void eachClearTakesOnlyItsOwnMark() {
        assertTrue(push.hasUnread());
        push.clearPushUnread();
        assertFalse(push.isPushUnread());
        assertTrue(push.isMessageUnread());
        // The tab dot stays while the message mark alone is set.
        assertTrue(push.hasUnread());
        push.clearMessageUnread();
        assertFalse(push.hasUnread());
    }

    @Test
    public void resetClearsBoth() {
        push.resetPush();
        assertFalse(push.isPushUnread());
        assertFalse(push.isMessageUnread());
    }
}
