/*
 * Backs a withdraw screen. loadWithdrawInfo fetches the withdrawable figures into withdrawInfo,
 * and withdraw posts the entered amount and closes the screen on a successful response. Input that
 * parses to 0 or fails to parse as an integer gets the same error toast, and no request is sent.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.WithdrawInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.userWalletController.GetExtractMoneyRq;
import com.galsario.platform.request.userWalletController.UserExtractRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.XToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WithdrawVM extends ToolbarViewModel<GJRepository> {
    /**
     * Starts as an empty WithdrawInfo so bindings have an object before loadWithdrawInfo replaces
     * it on success.
     */
    public ObservableField<WithdrawInfo> withdrawInfo = new ObservableField<>(new WithdrawInfo());  //可提现数量
    /**
     * Raw text of the amount field, empty until the user types.
     */
    public ObservableField<String> withdrawAmount = new ObservableField<>("");   //提现数量

    public BindingCommand withdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            withdraw();
        }
    });


    public WithdrawVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("提现爱宝");
    }


    public void loadWithdrawInfo() {
        try {
            // A dialog opens on subscribe and doFinally dismisses it; the Disposable is handed to
            // this ViewModel through doOnSubscribe(this).
            model.get(new GetExtractMoneyRq())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse response) {
                            try {
                                // An unsuccessful response keeps the previous withdrawInfo.
                                if (response.isSucceed()) {
                                    WithdrawInfo data = response.getBean(WithdrawInfo.class, false);
                                    withdrawInfo.set(data);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the typed amount, then posts it as a withdrawal.
     */
    public void withdraw(){
        String amount = withdrawAmount.get();
        try {
            // Example: "0" shows the toast here; "" or "abc" throws NumberFormatException and
            // reaches the same toast in the catch; "20" goes on to the request.
            if (Integer.valueOf(amount) == 0){
                XToastUtils.error("提现数量要大于0");
                return;
            }
            // Sends the original string, not the parsed integer.
            model.post(new UserExtractRq(amount))
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse response) {
                            try {
                                // On success the server's message is toasted and the screen
                                // closes; otherwise it stays open.
                                if (response.isSucceed()){
                                    XToastUtils.success(response.getMsg());
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (NumberFormatException e){
             e.printStackTrace();
            XToastUtils.error("提现数量要大于0");
        }
    }
}
