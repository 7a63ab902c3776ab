/*
 * Shows the details of one order after payment. The caller sets orderId and then calls
 * loadOrderDetails. That fetches FindOrderDetailRq through the repository while a progress dialog
 * shows, and publishes the parsed OrderDetailsInfo in orderDetails for the layout. backCommand
 * closes the screen.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.OrderDetailsInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.orderController.FindOrderDetailRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * description: 支付状态
 */
public class PayStatusVM extends ToolbarViewModel<GJRepository> {

    public String orderId;
    public ObservableField<OrderDetailsInfo> orderDetails = new ObservableField<>();

    public PayStatusVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // The title is fixed and does not depend on the order data.
        setTitle("支付成功");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void loadOrderDetails() {
        // Without an order id no request is sent, and orderDetails stays empty.
        if (orderId == null) {
            return;
        }
        // The subscription is handed to this view model, and the dialog shows on subscribe.
        // doFinally hides it on success, error or dispose.
        model.get(new FindOrderDetailRq(orderId)).compose(RxUtils.<JsonResponse>schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // If parsing fails, the exception is printed and orderDetails keeps
                            // its earlier value.
                            OrderDetailsInfo info = response.getBean(OrderDetailsInfo.class, false);
                            orderDetails.set(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
