/*
 * Loads orders page by page and turns each entry into an OrderItemVM, bound through BR.viewModel
 * in the adapter_item_order layout. createRequest puts the optional order number set with
 * setOrderNo into every page request.
 */
package com.galsario.platform.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.OrderInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.orderController.FindOrderListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * @description 订单列表ViewModel
 */
public class OrderListVM extends SimplePageViewModel<FindOrderListRq> {
    /**
     * Read on each createRequest call, so it has to be set before a load for that load to use it;
     * it stays null until setOrderNo is called.
     */
    public String orderNo;

    public OrderListVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        // notifyChange is needed because changing the state object inside pageState does not
        // notify observers by itself.
        pageState.get().setCurrentState(5);
        pageState.notifyChange();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_item_order;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rawData, int i) {
        List<MultiItemViewModel> itemList = new ArrayList<>();
        try {
            List<OrderInfo.DataBean> beans = Utils.transform(rawData.getBean(OrderInfo.class, true).data);
            for (OrderInfo.DataBean bean : beans) {
                OrderItemVM itemVM = new OrderItemVM(this, bean);
                itemList.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemList;
    }

    @Override
    public FindOrderListRq createRequest(int pagesize) {
        FindOrderListRq findOrderListRq = new FindOrderListRq(orderNo);
        findOrderListRq.setPagesize(pagesize);
        return findOrderListRq;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
