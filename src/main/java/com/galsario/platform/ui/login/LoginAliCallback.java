/*
 * Listener for an Alipay login result that prints the returned user only when the result code is
 * 9000.
 */
package com.galsario.platform.ui.login;

import com.android.pay.alipay.AliUser;
import com.android.pay.alipay.OnAliLoginListener;

//登录完成回调
public class LoginAliCallback implements OnAliLoginListener {
    @Override
    public void onAliLoginResult(int i, String s, AliUser aliUser) {
        if ((i == 9000)) {
            System.out.println(aliUser.toString());
        }

    }

}
