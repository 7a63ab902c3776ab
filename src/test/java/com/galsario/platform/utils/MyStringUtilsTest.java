/*
 * Checks MyStringUtils' handling of null and empty strings, URL building against a configured
 * base, phone masking, and gender mapping.
 */
package com.galsario.platform.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galsario.platform.data.source.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyStringUtilsTest {

    @Test
    public void checkNullAndCheckArgsTreatNullAndEmptyAlike() {
        assertEquals("", MyStringUtils.checkNull(null));
        assertEquals("无", MyStringUtils.checkNull("", "无"));
        assertFalse(MyStringUtils.checkArgs("a", "", "c"));
        assertTrue(MyStringUtils.checkArgs("a", "b"));
    }

    @Test
    public void getRealUrlKeepsAbsoluteUrlsAndPutsPathsUnderTheApi() {
        // The base URL is read from a system property, so the test sets its own and, in finally,
        // restores the earlier value or clears it. This keeps other tests unaffected.
        String old = System.getProperty(RetrofitClient.BASE_URL_PROPERTY);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://host.test/api");
        try {
            assertEquals("", MyStringUtils.getRealUrl(null));
            assertEquals("https://cdn.test/a.png", MyStringUtils.getRealUrl("https://cdn.test/a.png"));
            assertEquals("http://host.test/api/files/a.png", MyStringUtils.getRealUrl("/files/a.png"));
        } finally {
            if (old == null) {
                System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
            } else {
                System.setProperty(RetrofitClient.BASE_URL_PROPERTY, old);
            }
        }
    }

    @Test
    public void hintMobileMasksTheMiddleFourDigitsOfAFullNumber() {
        assertEquals("138****5678", MyStringUtils.hintMobile("13812345678"));
        // A seven-digit number comes back unmasked; only the full eleven-digit one has its middle
        // four replaced.
        assertEquals("1381234", MyStringUtils.hintMobile("1381234"));
    }

    @Test
    public void genderCodesAndLabelsMapBothWays() {
        // transformGender followed by adjustGender round-trips 男. The code 2 maps to 女, an empty
        // code to 未设置, and 保密 has no code.
        assertEquals("男", MyStringUtils.adjustGender(MyStringUtils.transformGender("男")));
        assertEquals("女", MyStringUtils.adjustGender("2"));
        assertEquals("未设置", MyStringUtils.adjustGender(""));
        assertEquals("", MyStringUtils.transformGender("保密"));
    }
}
