package com.galsario.platform.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.galsario.platform.AppDriver;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Plays WeChat, a host that can't run here: installs it as the SDK checks it (package, certificate,
 * pay entry), takes the request the SDK sent it and answers as WeChat does, by starting the app's
 * callback page with the SDK's own answer.
 */
public final class WeChatApp {

    private static final String PACKAGE = "com.tencent.mm";

    private WeChatApp() {
    }

    public static void install() throws Exception {
        // Reads the certificate the SDK compares against from its own field, so the installed
        // package passes its signature check.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        // The SDK version and pay entry class that the SDK reads from the host's metadata before
        // it sends.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PACKAGE + ".plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Takes the request the activity sent WeChat and answers it with errCode (0: logged in, shared,
     * paid), a log-in with the code; answers the request as WeChat read it.
     */
    public static Bundle answer(Activity from, int errCode, String code) throws Exception {
        // the request may follow a backend answer (a pay order)
        AppDriver.waitFor("the request to WeChat", () -> AppDriver.peekIntent(from) != null);
        Intent request = AppDriver.nextIntent(from);
        // The request must be addressed to WeChat's package.
        assertEquals(PACKAGE, request.getComponent().getPackageName());
        Bundle extras = request.getExtras();
        int type = extras.getInt("_wxapi_command_type");
        BaseResp resp;
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            // Echoes the state the app put in its request, read back from the extras.
            auth.state = new SendAuth.Req(extras).state;
            // A code is given only on success. Any other errCode answers with a null code.
            auth.code = errCode == 0 ? code : null;
            resp = auth;
        } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            resp = new PayResp();
        } else {
            resp = new SendMessageToWX.Resp();
        }
        resp.errCode = errCode;
        // Echoes the request's transaction, so the answer matches the request it replies to.
        resp.transaction = extras.getString("_wxapi_basereq_transaction");
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String app = extras.getString("_mmessage_appPackage");
        String content = "weixin://sendresp";
        // Pay answers go to "<app>.wxapi.WXPayEntryActivity" and all others to
        // "<app>.wxapi.WXEntryActivity", with <app> being the package the request named.
        Intent callback = new Intent().setClassName(app, app + (type == ConstantsAPI.COMMAND_PAY_BY_WX
                ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, PACKAGE));
        // WeChat, another app, can start only a page the app declares and exports
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(callback.getComponent(), 0).exported);
        // The page is built from the callback intent and taken through create and resume, the way
        // the system would start it.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(callback.getComponent().getClassName()).asSubclass(Activity.class), callback).setup();
        // the page finishes itself; the system then ends it
        assertTrue(page.get().isFinishing());
        // Runs the rest of the lifecycle the system would run after the page finishes.
        page.pause().stop().destroy();
        AppDriver.idle();
        // Returns the request's extras, so callers can check what the app asked for.
        return extras;
    }
}
