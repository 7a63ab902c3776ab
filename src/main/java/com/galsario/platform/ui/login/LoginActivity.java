/*
 * Login screen that connects the verification-code button and WeChat sign-in to LoginVM. Clicking
 * the code button asks the view model to send a code. When the view model reports success through
 * codeSentEvent, the helper's c() is called, and its listener rewrites the button label on each
 * tick and when it ends. WeChat sign-in is triggered by the view model's wechatLoginEvent and runs
 * here, and the resulting profile is passed back to loginWithWeChat. Until the privacy flag is
 * stored as true, a privacy dialog is shown on each open.
 */
package com.galsario.platform.ui.login;

import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.pay.wechat.WeChatLogin;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.databinding.ActivityLoginBinding;
import com.galsario.platform.ui.login.model.LoginVM;
import com.galsario.platform.utils.PrivacyUtils;
import com.galsario.platform.utils.XToastUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginVM> {

    public CountDownButtonHelper countDownHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The code button's background is built from the accent and white colours.
        int selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.colorAccent);
        int normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.white);
        LayerDrawable selector = DrawableUtils.a(selectedColor, normalColor, 2, false);
        ViewUtils.b(binding.codeView, selector);

        countDownHelper = new CountDownButtonHelper(binding.codeView, 10); // 10秒倒计时
        countDownHelper.a(new CountDownButtonHelper.OnCountDownListener() {
            @Override
            public void onCountDown(int time) {
                // With 7 seconds left, the label reads "还剩7秒".
                binding.codeView.setText("还剩" + time + "秒");
            }

            @Override
            public void onFinished() {
                binding.codeView.setText("重新获取");
            }
        });
        binding.codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Number validation and the request both happen in the view model. c() only runs
                // after codeSentEvent fires, so a rejected number or a failed request leaves the
                // button unchanged.
                viewModel.sendVerificationCode();
            }
        });

        viewModel.uiChangeObservable.codeSentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                countDownHelper.c();
            }
        });
        viewModel.uiChangeObservable.wechatLoginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startWeChatLogin();
            }
        });

        // The flag is written only by the dialog's accept callback, so closing the dialog any
        // other way shows it again next time.
        boolean isAgreePrivacy = SPUtils.getInstance().getBoolean("isAgreePrivacy");
        if (!isAgreePrivacy) {
            PrivacyUtils.showPrivacyDialog(this, (dialog, which) -> {
                dialog.dismiss();
                SPUtils.getInstance().put("isAgreePrivacy", true);
            });
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        StatusBarUtils.a(this);
    }

    @Override
    public void onDestroy() {
        // The null check plus the reset means a second pass through onDestroy skips the helper.
        if (countDownHelper != null) {
            countDownHelper.a();
            countDownHelper = null;
        }
        super.onDestroy();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginVM initViewModel() {
        // The shared factory supplies the repository that LoginVM's constructor needs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginVM.class);
    }

    public final void startWeChatLogin() {
        WeChatLogin.Builder builder = new  WeChatLogin.Builder(this);
        builder.a("YOUR_WECHAT_APP_ID");
        builder.b("YOUR_WECHAT_APP_SECRET");
        // Result code 1 forwards the WeChat profile to the view model's login. Codes -2 and -4
        // show cancel warnings, and any other code is ignored.
        builder.a((i, s, user) -> {
            if (i == 1) {
              viewModel.loginWithWeChat(user.getOpenid(),user.getUnionid(),user.getNickname(),user.getHeadimgurl(),user.getSex());
            }
            if (i == -2) {
                XToastUtils.warning("取消登录");
            }
            if (i == -4) {
                XToastUtils.warning("取消授权");
            }
        });
        builder.a();
    }

}
