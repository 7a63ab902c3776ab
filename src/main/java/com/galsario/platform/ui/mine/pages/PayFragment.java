/*
 * Shows a recharge screen whose view model loads a list of recharge options and exposes a payment
 * type and an order string. The payment type is set from the radio group, and any non-empty order
 * string the view model publishes is passed to the Alipay SDK. initData registers the payData
 * observer before calling loadRechargeList, so the observer is already in place if loading sets an
 * order. The Alipay callback shows a toast and, on success, posts a LoginEntity on the RxBus.
 */
package com.galsario.platform.ui.mine.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.android.pay.alipay.AliPay;
import com.android.pay.alipay.OnAliPayListener;
import com.galsario.library.view.RadioGroupPlus;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.data.entity.LoginEntity;
import com.galsario.platform.databinding.FragmentPayBinding;
import com.galsario.platform.ui.mine.model.PayVM;
import com.galsario.platform.utils.XToastUtils;
import com.google.android.flexbox.FlexboxItemDecoration;

import me.goldze.mvvmhabit.bus.RxBus;

public class PayFragment extends LazyLoadFragment<FragmentPayBinding, PayVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getContext() is dereferenced directly, so initData must run while the fragment is
        // attached to a context.
        FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
        decoration.setDrawable(getContext().getResources().getDrawable(R.drawable.shape_divider_flex_long));
        binding.recyclerView.addItemDecoration(decoration);

        // 1 = Alipay, 2 = WeChat
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroupPlus.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroupPlus group, int checkedId) {
                if (checkedId == R.id.rb_ali) {
                    viewModel.payType.set(1);
                } else if (checkedId == R.id.rb_wechat) {
                    viewModel.payType.set(2);
                }
            }
        });

        // Checking rb_wechat here fires the listener registered just above, so payType starts at
        // 2. The listener has to be registered first, or payType would not follow this default.
        binding.radioGroup.check(R.id.rb_wechat);

        viewModel.payData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null or empty value is ignored, so clearing payData never starts a payment.
                String url = viewModel.payData.get();
                if (!TextUtils.isEmpty(url)) {
                    payByAliPay(url);
                }
            }
        });

        viewModel.loadRechargeList();
    }

    @Override
    public PayVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PayVM.class);
    }

    /**
     * Hands orderSign to the Alipay SDK with a loading indicator shown. The outcome arrives later
     * through the listener, not as a return value.
     */
    public final void payByAliPay(String orderSign) {
        AliPay.Builder builder = new AliPay.Builder(getActivity());
        builder.setOrderInfo(orderSign);
        // Result codes: 9000 success, 6001 cancelled, anything else failed
        builder.setListener(new OnAliPayListener() {
            @Override
            public void onPayResult(String resultCode, String memo, String result) {
                if (resultCode.equals("9000")) {
                    // Posting a new LoginEntity notifies every RxBus subscriber for that type
                    // after a successful recharge.
                    RxBus.getDefault().post(new LoginEntity());
                    XToastUtils.success("充值成功");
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

}
