/*
 * Checks that ARouterUtils.Builder stores an object as a JSON string and an int as an int in the
 * Bundle it builds.
 */
package com.galsario.platform.utils.router;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.data.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ARouterUtilsTest {

    @Test
    public void builderPutsObjectsAsJsonBesidePlainValues() {
        ARouter.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.id = "5";
        // The cast to Object selects the object overload of put. Only id is set, so the JSON holds
        // that single field.
        Bundle bundle = new ARouterUtils.Builder().put("user", (Object) user).put("type", 2).build();
        assertEquals("{\"id\":\"5\"}", bundle.getString("user"));
        assertEquals(2, bundle.getInt("type"));
    }
}
