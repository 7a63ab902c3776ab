/*
 * Shows the order confirmation screen for one product and hands the payment step to the Alipay or
 * WeChat pay builders. The product id comes from the "id" argument and is given to OrderConfirmVM
 * before the base initData runs; the VM then loads the default address and the product details.
 * The radio group writes the chosen method into the VM's payType (1 for Alipay, 2 for WeChat),
 * which the VM sends with its pay request. When the VM publishes pay data in payNowInfo or
 * wxPayInfo, the property callbacks here start the matching payment. A successful result opens
 * PayStatusFragment with the order number and finishes this screen.
 */
package com.galsario.platform.ui.orderConfirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.android.pay.alipay.AliPay;
import com.android.pay.alipay.OnAliPayListener;
import com.android.pay.wechat.OnWeChatPayListener;
import com.android.pay.wechat.WeChatPay;
import com.galsario.library.view.RadioGroupPlus;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.PayNowInfo;
import com.galsario.platform.data.entity.WxPayInfo;
import com.galsario.platform.databinding.FragmentOrderConfirmBinding;
import com.galsario.platform.ui.common.PayStatusFragment;
import com.galsario.platform.ui.orderConfirm.model.OrderConfirmVM;
import com.galsario.platform.utils.XToastUtils;
import com.galsario.platform.utils.router.ARouterUtils;

public class OrderConfirmFragment extends LazyLoadFragment<FragmentOrderConfirmBinding, OrderConfirmVM> {

    /**
     * Filled from the "id" argument and passed to the VM as its product id; when it stays null,
     * loadProductDetails returns without a request.
     */
    public String orderId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        try {
            // getArguments() can be null, and the resulting exception is caught and printed,
            // leaving orderId null.
            orderId = getArguments().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before super.initData and before the loads at the end of this method, because
        // loadProductDetails reads productId and skips the request when it is null.
        viewModel.setProductId(orderId);

        super.initData(savedInstanceState);

        // Maps the checked radio button to payType; any other id leaves payType unchanged.
        binding.payModeBinding.payModeGroup.setOnCheckedChangeListener(new RadioGroupPlus.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroupPlus radioGroup, int checkedId) {
                if (checkedId == R.id.rb_ali) {
                    viewModel.payType.set(1);


                } else if (checkedId == R.id.rb_wechat) {
                    viewModel.payType.set(2);
                }
            }
        });
        // Checking WeChat after the listener is registered fires it, so payType starts at 2 before
        // the user can submit; with the order reversed payType would stay null until the user
        // picked a method.
        binding.payModeBinding.payModeGroup.check(R.id.rb_wechat);

        // Runs on every change of payNowInfo; a null value is skipped, so only a filled PayNowInfo
        // starts Alipay.
        viewModel.payNowInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                PayNowInfo data = viewModel.payNowInfo.get();
                if (data != null) {
                    payByAli(data);
                }
            }
        });

        // Same pattern for WeChat: each non-null WxPayInfo the VM sets starts a WeChat payment.
        viewModel.wxPayInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                WxPayInfo data = viewModel.wxPayInfo.get();
                if (data != null) {
                    payByWeChat(data);
                }
            }
        });

        // Both loads start only after the observers and the default pay type are in place.
        viewModel.loadDefaultAddress();
        viewModel.loadProductDetails();
    }

    @Override
    public OrderConfirmVM initViewModel() {
        // The factory supplies the repository the VM constructor needs; scoping the provider to
        // this fragment ties the VM to this screen.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(OrderConfirmVM.class);
    }

    /**
     * 支付宝支付
     */
    public final void payByAli(final PayNowInfo data) {
        // The order string sent to Alipay is the raw data the server returned for the pay request,
        // stored in data.getAliInfo().
        AliPay.Builder builder = new AliPay.Builder(getActivity());
        builder.setOrderInfo(data.getAliInfo());

        builder.setListener(new OnAliPayListener() {

            @Override
            public void onPayResult(String resultCode, String resultMsg, String resultData) {
                // "9000" opens PayStatusFragment with the order number and then finishes this
                // screen through the VM; "6001" shows a cancel warning; any other code shows a
                // failure toast.
                if (resultCode.equals("9000")) {
                    startContainerActivity(PayStatusFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("orderNo", data.getOrderNo()).build());
                    viewModel.finish();

                } else if (resultCode.equals("6001")) {
                    XToastUtils.warning("取消付款");
                } else {
                    XToastUtils.error("支付失败");
                }
            }
        });

        builder.setShowLoading(true);

        builder.build();

    }

    public final void payByWeChat(final WxPayInfo data) {
        // Copies appid, partnerid, prepayid, noncestr, timestamp and sign from the server's
        // WxPayInfo into the builder, together with the fixed value "Sign=WXPay".
        WeChatPay.Builder builder = new WeChatPay.Builder(getActivity());

        builder.a(data.appid);
        builder.e(data.partnerid);
        builder.f(data.prepayid);
        builder.c(data.noncestr);
        builder.h(data.timestamp);
        builder.d("Sign=WXPay");

        builder.g(data.sign);

        builder.a(new OnWeChatPayListener() {
            @Override
            public void a(int code, String message) {
                // 1 opens PayStatusFragment with the order number and finishes this screen, -2
                // shows a cancel warning and -1 a failure toast. The three checks are separate
                // ifs, but their values differ, so at most one runs; any other code does nothing.
                if (code == 1) {
                    startContainerActivity(PayStatusFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("orderNo", data.orderNo).build());
                    viewModel.finish();
                }

                if (code == -2) {
                    XToastUtils.warning("取消付款");
                }

                if (code == -1) {
                    XToastUtils.error("支付失败");
                }
            }
        });

        builder.b("订单支付");
        builder.a();

    }

}
