/*
 * Drives the paged address list. createRequest builds each page query and parseResponse turns the
 * reply into one ItemAddressVM per address. The toolbar's right button opens AddressFragment empty
 * to add an address. An RxBus subscription refreshes the list when AddressVM reports a successful
 * save with code 223.
 */
package com.galsario.platform.ui.address.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AddressInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.addressController.FindAddressListRq;
import com.galsario.platform.ui.address.AddressFragment;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AddressListVM extends SimplePageViewModel<FindAddressListRq> {

    /**
     * Kept so that removeRxBus can unregister the same subscription that registerRxBus added.
     */
    public Disposable rxBusSubscription;
    public AddressListVM(@NonNull Application application, GJRepository model) {
        super(application, model);

        setTitle("我的收货地址");
        setRightText("新增地址");
        setRightVisibility(View.VISIBLE);

        pageState.get().setCurrentState(5);
        pageState.notifyChange();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_address_item_02;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    @Override
    public FindAddressListRq createRequest(int pageSize) {
        // Only the page size is set on the request.
        FindAddressListRq rq = new FindAddressListRq();
        rq.setPagesize(pageSize);

        return rq;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int pagesize) {
        List<MultiItemViewModel> list = new ArrayList<>();

        try {
            // If anything here throws, the exception is printed and the items built so far are
            // returned. A failed parse therefore gives an empty or partial page rather than an
            // error.
            AddressInfo r = response.getBean(AddressInfo.class, true);
            List<AddressInfo.DataBean> dataBeans = Utils.transform(r.data);
            for (AddressInfo.DataBean dataBean : dataBeans) {
                list.add(new ItemAddressVM(this, dataBean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    @Override
    public void onRightClick() {
        // No arguments are passed, so AddressFragment leaves addressData null and submit sends an
        // add request.
        startContainerActivity(AddressFragment.class.getCanonicalName());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusSubscription = RxBus.getDefault()
                .toObservable(RxBusContainer.class).subscribe(new Consumer<RxBusContainer>() {
                    @Override
                    public void accept(RxBusContainer e) throws Exception {
                        // an address was added or updated
                        if (e.getCode() == 223) {
                            // AddressVM posts code 223 after a successful add or update, so the
                            // list reloads when the user returns to it.
                            uiChangeObservable.refreshEvent.call();
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can remove it by the same reference.
        RxSubscriptions.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(rxBusSubscription);
    }
}
