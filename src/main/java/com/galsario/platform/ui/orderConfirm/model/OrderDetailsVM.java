/*
 * Loads one order's details by order number into orderDetails, which the layout binds to. It also
 * offers a command that passes the order's deliveryNo to ClipboardUtils and then shows a success
 * toast. setOrderNo must be called before loadOrderDetails; with no number set, no request is
 * made.
 */
package com.galsario.platform.ui.orderConfirm.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.OrderDetailsInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.orderController.FindOrderDetailRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.XToastUtils;
import com.xuexiang.xutil.system.ClipboardUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class OrderDetailsVM extends ToolbarViewModel<GJRepository> {

    public ObservableField<OrderDetailsInfo> orderDetails = new ObservableField<>();

    public String orderNo;

    public OrderDetailsVM(@NonNull Application application, GJRepository model) {
        super(application, model);

        setTitle("订单详情");
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void loadOrderDetails() {

        // Returns without a request when no order number was given, leaving orderDetails empty.
        if (orderNo == null) return;

        model.get(new FindOrderDetailRq(orderNo))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        // The bean is parsed without checking isSucceed; a parse failure is
                        // printed and leaves orderDetails unchanged.
                        try {
                            OrderDetailsInfo bean = response.getBean(OrderDetailsInfo.class, false);
                            orderDetails.set(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public BindingCommand copyDeliveryNoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If the details have not loaded, orderDetails.get() is null and the exception is
            // caught and printed; the success toast then does not show.
            try {
                ClipboardUtils.a(orderDetails.get().deliveryNo);

                XToastUtils.success("复制成功");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}
