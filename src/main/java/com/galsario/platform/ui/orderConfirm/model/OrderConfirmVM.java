/*
 * Holds the state of the order confirmation screen and runs its server calls: the default address,
 * the product details, then order submission followed by a pay request. totalPrice is derived from
 * the product price and the quantity, and is recomputed whenever either of them changes.
 * submitOrder sends an AddOrderRq; on success requestPay posts the returned order number with
 * payType. The pay data from that reply goes into payNowInfo (payType "1") or wxPayInfo (payType
 * "2"), which the fragment observes to start payment. An address picked on another screen arrives
 * over RxBus with code 2322 and replaces the current address.
 */
package com.galsario.platform.ui.orderConfirm.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.galsario.library.utils.BigDecimalUtil;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AddressInfo;
import com.galsario.platform.data.entity.PayNowInfo;
import com.galsario.platform.data.entity.ProductDetailsInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.entity.WxPayInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.addressController.GetDefAddressRq;
import com.galsario.platform.request.orderController.AddOrderRq;
import com.galsario.platform.request.orderController.ConfirmPayRq;
import com.galsario.platform.request.productController.ProductDetailsRq;
import com.galsario.platform.ui.address.AddressListFragment;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.utils.XToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

public class OrderConfirmVM extends ToolbarViewModel<GJRepository> {

    //收货地址
    public ObservableField<AddressInfo.DataBean> address = new ObservableField<>();

    /**
     * Set by loadProductDetails; its price string feeds the totalPrice calculation.
     */
    public ObservableField<ProductDetailsInfo> product = new ObservableField<>();
    //数量
    public ObservableField<Integer> quantity = new ObservableField<>(1);
    //留言
    public ObservableField<String> remark = new ObservableField<>("");
    //费用
    public ObservableField<Double> totalPrice = new ObservableField<>();

    //支付方式
    public ObservableField<Integer> payType = new ObservableField<>();
    //支付宝支付信息
    public ObservableField<PayNowInfo> payNowInfo = new ObservableField<>();
    //微信支付信息
    public ObservableField<WxPayInfo> wxPayInfo = new ObservableField<>();

    /**
     * Set through setProductId before loadProductDetails runs; it is also sent in the order
     * request.
     */
    public String productId;

    public OrderConfirmVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("确认订单");

        // If no product has loaded yet the total is cleared. Otherwise the price string is parsed
        // and multiplied by the quantity: price "12.5" with quantity 3 gives 37.5. A price that
        // does not parse, such as "abc", clears the total.
        quantity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (product.get() == null) {
                    totalPrice.set(null);
                    return;
                }
                try {
                    totalPrice.set(BigDecimalUtil.mul(Double.valueOf(product.get().price).doubleValue(), quantity.get().intValue()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    totalPrice.set(null);
                }

            }
        });

        // Recomputes the total with the new product and the current quantity. Because quantity
        // starts at 1, a loaded price of "20" gives a total of 20 at once.
        product.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                try {
                    totalPrice.set(BigDecimalUtil.mul(Double.valueOf(product.get().price).doubleValue(), quantity.get().intValue()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    totalPrice.set(null);
                }

            }
        });

    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 加载默认地址
     */
    public void loadDefaultAddress() {
        // The loading dialog shows on subscribe and is dismissed in doFinally, on success or on
        // error; doOnSubscribe(this) hands the subscription to this VM.
        model.get(new GetDefAddressRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {

                        // The bean is parsed without checking isSucceed; a JSONException is
                        // printed and leaves the address unchanged.
                        try {
                            AddressInfo.DataBean bean = response.getBean(AddressInfo.DataBean.class, false);
                            address.set(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 选择地址
     */
    public BindingCommand chooseAddressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The chosen address does not come back as a result here; it arrives through the RxBus
            // subscription set up in registerRxBus.
            startContainerActivity(AddressListFragment.class.getCanonicalName());
        }
    });

    /**
     * 数量修改
     */
    public BindingCommand quantityChangeCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Setting quantity fires its callback, so the total follows every change made from the
            // layout.
            quantity.set(integer);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitOrder();
        }
    });

    /**
     * Kept so removeRxBus can drop exactly this subscription from RxSubscriptions.
     */
    public Disposable busDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        busDisposable = RxBus.getDefault().toObservable(RxBusContainer.class)
                .subscribe(new Consumer<RxBusContainer>() {
                    @Override
                    public void accept(RxBusContainer rxBusContainer) throws Exception {
                        // Only events with code 2322 are handled; their object is cast to an
                        // address bean and replaces the current address.
                        if (rxBusContainer.getCode() == 2322) {
                            AddressInfo.DataBean obj = (AddressInfo.DataBean) rxBusContainer.getObj();
                            address.set(obj);
                        }
                    }
                });

        RxSubscriptions.add(busDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busDisposable);

    }

    public void submitOrder() {

        // An order cannot be placed without a delivery address, so no request is sent and an error
        // toast is shown.
        if (address.get() == null) {
            XToastUtils.error("未选择地址");
            return;
        }

        AddressInfo.DataBean bean = address.get();
        // The total goes to the server as text, so a total of 37.5 is sent as "37.5".
        final AddOrderRq rq = new AddOrderRq(bean.id, productId, quantity.get(), String.valueOf(totalPrice.get()), remark.get());
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // On success the response data is the order number, and it goes
                            // straight to requestPay; any exception is printed and no payment
                            // starts.
                            if (response.isSucceed()) {
                                requestPay(response.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    public void loadProductDetails() {

        // No request is made without a product id, so product and totalPrice stay empty.
        if (productId == null) return;

        model.get(new ProductDetailsRq(productId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                ProductDetailsInfo bean = response.getBean(ProductDetailsInfo.class, false);
                                product.set(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void requestPay(final String orderNo) {

        if (orderNo == null) return;

        // payType is sent as text, and the reply handler below branches on the same text, "1" or
        // "2".
        final ConfirmPayRq rq = new ConfirmPayRq(orderNo, String.valueOf(payType.get()));

        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog("发起支付"))
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {

                                // For "1" the raw response data is the Alipay order string. It is
                                // wrapped with the order number in a PayNowInfo, and setting it
                                // fires the fragment's callback.
                                if (rq.getPayType().equals("1")) {
                                    PayNowInfo data = new PayNowInfo();
                                    data.setOrderNo(orderNo);
                                    data.setAliInfo(response.getData());
                                    payNowInfo.set(data);

                                } else if (rq.getPayType().equals("2")) {
                                    // For "2" the response is parsed into WxPayInfo and given the
                                    // order number, which the fragment later passes to
                                    // PayStatusFragment. Any other pay type starts no payment.
                                    WxPayInfo bean = response.getBean(WxPayInfo.class, false);
                                    bean.orderNo = orderNo;
                                    wxPayInfo.set(bean);

                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
