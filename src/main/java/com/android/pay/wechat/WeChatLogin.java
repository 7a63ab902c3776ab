/*
 * Runs a WeChat sign-in from request to user profile. The constructor calls login(), which
 * registers the app id with the WeChat SDK, registers a receiver for the callback broadcast and
 * sends an authorization request. LoginReceiver handles the first matching broadcast: it
 * unregisters itself, then either reports the failure code or hands the authorization code to
 * requestUser. requestUser uses a worker thread to trade that code for an access token, then
 * fetches the profile over HTTP. Every outcome reaches the listener through onResult, and results
 * from the worker thread are posted to the main thread first.
 */
package com.android.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 微信登录：构建即请求授权。回调页面（wxapi）广播回授权码后，用 appId 和 appSecret 换取 access_token，
 * 再取用户信息交给 listener（主线程）；未安装微信时直接回调 -1
 */
public class WeChatLogin {
    /**
     * 微信开放平台接口地址的系统属性，未设置时为微信的地址
     */
    public static final String API_URL_PROPERTY = "wechat.api.url";

    public final Context context;
    public final String appId;
    public final String appSecret;
    public final OnWeChatLoginListener listener;

    public IWXAPI api;
    /**
     * Non-null only while this object has a receiver registered; login() checks it so that a
     * repeated call does not register a second receiver.
     */
    public LoginReceiver receiver;

    /**
     * Bound to the main looper so that results built on requestUser's worker thread reach the
     * listener on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The builder's values are copied before login() runs because login() reads them; an early
     * failure such as WeChat not being installed reaches the listener before the constructor
     * returns.
     */
    public WeChatLogin(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        appSecret = builder.appSecret;
        listener = builder.listener;
        login();
    }

    public final void login() {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        // Without WeChat the result is -1 and no receiver has been registered yet, so there is
        // nothing to undo.
        if (!api.isWXAppInstalled()) {
            onResult(-1, "未安装微信", null);
            return;
        }
        if (receiver == null) {
            receiver = new LoginReceiver();
            IntentFilter filter = new IntentFilter(WeChatConstants.ACTION);
            // From Android 13 the receiver is registered as not exported; on older versions only
            // senders holding the permission named by the package name followed by the constant's
            // suffix are delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter, context.getPackageName() + WeChatConstants.PERMISSION, null);
            }
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        // If WeChat cannot be launched, no broadcast will follow, so the receiver registered above
        // is removed before -1 is reported.
        if (!api.sendReq(req)) {
            unregister();
            onResult(-1, "调起微信登录失败", null);
        }
    }

    /**
     * 授权码换 access_token，再取用户信息（后台线程）
     */
    public void requestUser(final String authCode) {
        // Both HTTP requests run on a new thread because Android does not allow network access on
        // the main thread.
        new Thread(() -> {
            try {
                JSONObject token = getJson(getApiUrl() + "sns/oauth2/access_token?appid=" + encode(appId)
                        + "&secret=" + encode(appSecret) + "&code=" + encode(authCode) + "&grant_type=authorization_code");
                // An error body carries errcode and is turned into an exception, so it shares the
                // catch below with network and JSON failures; each of these ends as -1 with the
                // exception's message.
                if (token.has("errcode")) {
                    throw new Exception(token.optString("errmsg"));
                }
                JSONObject info = getJson(getApiUrl() + "sns/userinfo?access_token="
                        + encode(token.optString("access_token")) + "&openid=" + encode(token.optString("openid")));
                if (info.has("errcode")) {
                    throw new Exception(info.optString("errmsg"));
                }
                // optString yields an empty string for a missing key, so a field such as unionid
                // is empty rather than null when the response omits it.
                final WeChatUser user = new WeChatUser();
                user.openid = info.optString("openid");
                user.unionid = info.optString("unionid");
                user.nickname = info.optString("nickname");
                user.headimgurl = info.optString("headimgurl");
                user.sex = info.optString("sex");
                handler.post(() -> onResult(1, "登录成功", user));
            } catch (final Exception e) {
                handler.post(() -> onResult(-1, e.getMessage(), null));
            }
        }).start();
    }

    private static String getApiUrl() {
        String url = System.getProperty(API_URL_PROPERTY, "https://api.weixin.qq.com/");
        // A property value without a trailing slash gets one, so appending sns/userinfo never
        // joins host and path without a separator.
        return url.endsWith("/") ? url : url + "/";
    }

    private static String encode(String value) throws Exception {
        // A null value becomes an empty parameter instead of failing, so a broadcast without an
        // authorization code still sends the request.
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static JSONObject getJson(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws for HTTP error statuses, so such responses end in the caller's
        // catch; otherwise the body is read until read() reports end of input and is decoded as
        // UTF-8.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    private void onResult(int code, String msg, WeChatUser user) {
        if (listener != null) {
            listener.a(code, msg, user);
        }
    }

    private void unregister() {
        // The null check makes a second call harmless; unregisterReceiver would otherwise throw
        // for a receiver that is no longer registered.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static class Builder {
        public Context context;
        public String appId;
        public String appSecret;
        public OnWeChatLoginListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * appId
         */
        public Builder a(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * appSecret
         */
        public Builder b(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder a(OnWeChatLoginListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 构建并请求授权
         */
        public WeChatLogin a() {
            // Building also starts the login, because the constructor calls login().
            return new WeChatLogin(this);
        }
    }

    public class LoginReceiver extends BroadcastReceiver {
        /**
         * Only WeChatLogin creates it; being an inner class, it acts on its owning login's
         * receiver and listener.
         */
        private LoginReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!WeChatConstants.ACTION.equals(intent.getAction())) {
                return;
            }
            // Unregistering first means each login handles at most one broadcast.
            unregister();
            // A missing code counts as -1; only 1 leads to the token exchange, and any other code
            // reaches the listener with the broadcast's message.
            int code = intent.getIntExtra(WeChatConstants.EXTRA_CODE, -1);
            if (code == 1) {
                requestUser(intent.getStringExtra(WeChatConstants.EXTRA_AUTH_CODE));
            } else {
                onResult(code, intent.getStringExtra(WeChatConstants.EXTRA_MSG), null);
            }
        }
    }
}
