/*
 * Wraps one order entry for the order list's item layout. At construction it copies the entry's
 * image, price, quantity, name and paid amount into observable fields. It keeps the entry so the
 * details command can pass its order number to the order details page.
 */
package com.galsario.platform.ui.mine.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.OrderInfo;
import com.galsario.platform.ui.orderConfirm.OrderDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OrderItemVM extends MultiItemViewModel<OrderListVM> {

    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> totalNum = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> payMoney = new ObservableField<>("");
    public OrderInfo.DataBean orderInfo;
    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((OrderListVM) viewModel).startContainerActivity(OrderDetailsFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("orderNo", orderInfo.orderNo).build());
        }
    });

    public OrderItemVM(@NonNull OrderListVM viewModel, OrderInfo.DataBean orderInfo) {
        super(viewModel);
        // Fields are copied once, so later changes to orderInfo do not reach the bound values;
        // orderInfo must not be null, since every field is read from it.
        this.orderInfo = orderInfo;
        this.image.set(orderInfo.image);
        this.price.set(orderInfo.price);
        this.totalNum.set(orderInfo.totalNum);
        this.productName.set(orderInfo.productName);
        this.payMoney.set(orderInfo.payMoney);
    }

}
