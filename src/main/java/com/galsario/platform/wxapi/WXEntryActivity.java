/*
 * Receives WeChat's result callback. onCreate hands the incoming intent to the WeChat API with
 * this activity as handler, then finishes at once. onResp turns the response into a broadcast
 * restricted to this app's package.
 */
package com.galsario.platform.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.pay.wechat.WeChatConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页面（登录、分享）：微信带着结果启动本页，结果以 WeChatConstants.ACTION 广播给发起方，随后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WeChatConstants.APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(WeChatConstants.ACTION).setPackage(getPackageName());
        // ERR_OK (0) is sent as 1 and every other errCode is sent as is, so receivers read 1 as
        // success. The auth code is added only for SendAuth (login) responses.
        intent.putExtra(WeChatConstants.EXTRA_CODE, resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : resp.errCode);
        intent.putExtra(WeChatConstants.EXTRA_MSG, resp.errStr);
        if (resp instanceof SendAuth.Resp) {
            intent.putExtra(WeChatConstants.EXTRA_AUTH_CODE, ((SendAuth.Resp) resp).code);
        }
        sendBroadcast(intent);
    }
}
