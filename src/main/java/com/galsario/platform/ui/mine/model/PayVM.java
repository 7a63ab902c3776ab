/*
 * Drives a recharge screen. loadRechargeList fills payItemAdapter with preset amounts from the
 * server and appends customItem as the last row, and tapping a row copies its money into
 * rechargeAmount. Typing in the custom field rewrites customItem's money, refreshes that last row
 * and re-applies the current selection, so rechargeAmount follows the typed value while the custom
 * row is selected. recharge posts rechargeAmount with payType. For pay mode 1 it stores the server
 * data in payData, and for pay mode 2 it starts a WeChat payment that toasts the outcome and
 * closes the screen on success.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.android.pay.wechat.OnWeChatPayListener;
import com.android.pay.wechat.WeChatPay;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.PayListInfo;
import com.galsario.platform.data.entity.WxPayInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userWalletController.FindRechargeListRq;
import com.galsario.platform.request.userWalletController.UserRechargeRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mine.adapter.PayItemAdapter;
import com.galsario.platform.ui.mine.entity.PayEntity;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;

public class PayVM extends ToolbarViewModel<GJRepository> {

    /**
     * Text of the custom-amount input; every change is pushed into customItem by the callback
     * registered in the constructor.
     */
    public ObservableField<String> customAmount = new ObservableField<>("");  //自定义输入框
    /**
     * The amount recharge sends, kept as a string; it is "0" until a row is chosen, then takes the
     * chosen row's money.
     */
    public ObservableField<String> rechargeAmount = new ObservableField<>("0");    //充值数量
    public PayItemAdapter payItemAdapter;
    /**
     * One shared entity for the custom row; loadRechargeList appends this same object, so changing
     * its money and refreshing the last position updates that row.
     */
    public ObservableField<PayEntity> customItem = new ObservableField<>(new PayEntity("0","自定义"));
    /**
     * Passed into UserRechargeRq; the recharge callback branches on the resulting pay mode, 1 or
     * 2.
     */
    public ObservableField<Integer> payType = new ObservableField<>();     // 支付方式
    /**
     * Receives the raw response data when the pay mode is 1.
     */
    public ObservableField<String> payData = new ObservableField<>();


    /**
     * Takes an adapter position and ignores negative ones; otherwise the row's money becomes
     * rechargeAmount, with "0" given to checkNull as the fallback. Example: rows 100, 200 and
     * custom, tapping position 1 sets "200".
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            try {
                if (integer < 0) return;
                PayEntity payEntity = payItemAdapter.getItem(integer);
                rechargeAmount.set(MyStringUtils.checkNull(payEntity.getMoney(),"0"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            recharge();
        }
    });


    public PayVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setTitle("充值爱宝");
        // Starts with no rows; loadRechargeList adds them.
        payItemAdapter = new PayItemAdapter(null);
        customAmount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any exception while syncing the custom row is printed and swallowed, so typing
                // cannot crash the screen.
                try {
                    // Example: two presets plus the custom row at position 2, selected; typing
                    // "50" sets customItem's money to "50", refreshes position 2 and re-executes
                    // itemClickCommand with 2, so rechargeAmount becomes "50". If another row is
                    // selected, rechargeAmount is simply re-set to that row's money.
                    customItem.get().setMoney(MyStringUtils.checkNull(customAmount.get(),"0"));
                    // Relies on the custom row being last, as loadRechargeList appends it after
                    // all presets.
                    payItemAdapter.refresh(payItemAdapter.getData().size() - 1,customItem.get());
                    itemClickCommand.execute(payItemAdapter.getSelectPosition());
                }catch (Exception e){
                      e.printStackTrace();
                }
            }
        });
    }


    public void loadRechargeList() {
        // The Disposable is handed to this ViewModel through doOnSubscribe(this); a loading dialog
        // opens on subscribe and doFinally dismisses it on success, error or disposal alike.
        model.get(new FindRechargeListRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            PayListInfo payListInfo = response.getBean(PayListInfo.class,true);
                            List<PayListInfo.DataBean> dataBeanList = Utils.transform(payListInfo.data);
                            for (PayListInfo.DataBean dataBean:dataBeanList){
                                // Each server entry becomes one row built from its money and
                                // giveMoney, in server order.
                                payItemAdapter.add(new PayEntity(dataBean.money,dataBean.giveMoney));
                            }
                            // Added after the presets so it occupies the last position that the
                            // custom-input callback refreshes.
                            payItemAdapter.add(customItem.get());

                        }catch (Exception e){
                              e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends rechargeAmount with the selected payType; a value that parses to 0 stops with an error
     * toast before any request.
     */
    public void recharge(){
        String amount = rechargeAmount.get();   //充值爱宝数量

        try {

            // Example: "0" shows the toast and returns; "100" passes to the request.
            int numAmount = Integer.valueOf(amount);
            if (numAmount == 0){
                 XToastUtils.error("充值额度不能为0");
                 return;
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        // The pay mode comes from payType here and is read back from rechargeRq in the success
        // branch.
        UserRechargeRq rechargeRq = new UserRechargeRq(payType.get(),amount);
        model.post(rechargeRq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(()->dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                         try {
                             // An unsuccessful response leaves everything unchanged.
                             if (!response.isSucceed()) return;
                             if (rechargeRq.getPayMode() == 1){
                                 payData.set(response.getData());
                             }else if (rechargeRq.getPayMode() == 2){
                                 // Pay mode 2 parses the response into WxPayInfo and starts the
                                 // WeChat flow; modes other than 1 and 2 do nothing.
                                 WxPayInfo wxPayInfo = response.getBean(WxPayInfo.class,false);
                                 payWithWeChat(wxPayInfo);
                             }
                         }catch (Exception e){
                           e.printStackTrace();
                         }
                    }
                });
    }


    /**
     * Builds the WeChat payment from wxPayInfo's fields plus the fixed string "Sign=WXPay" and the
     * title "订单支付", using the activity AppManager reports as current.
     */
    public final void payWithWeChat(WxPayInfo wxPayInfo){
        WeChatPay.Builder payBuilder = new WeChatPay.Builder(AppManager.getAppManager().currentActivity());
        payBuilder.a(wxPayInfo.appid)
                .e(wxPayInfo.partnerid)
                .f(wxPayInfo.prepayid)
                .c(wxPayInfo.noncestr)
                .h(wxPayInfo.timestamp)
                .d("Sign=WXPay")
                .g(wxPayInfo.sign)
                .a(new OnWeChatPayListener() {
                    @Override
                    public void a(int code,String errMsg) {
                    // Code 1 toasts success and closes the screen, -2 shows a cancel warning, -1
                    // an error; any other code gives no feedback.
                    if (code == 1) {    //支付成功
                        XToastUtils.success("充值成功");
                        finish();
                    }
                    // 对返回码进行判断
                    if (code == -2) {
                        XToastUtils.warning("取消付款");
                    } else if (code == -1) {  // 支付失败
                        XToastUtils.error("支付失败");
                    }
                }
                }).b("订单支付")
                .a();
    }



}
