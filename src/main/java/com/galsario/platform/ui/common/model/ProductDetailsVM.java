/*
 * Loads one product by productId and exposes its details, its slider images as banner items, and a
 * page state for the stateful layout. The caller sets productId, then calls loadProductDetails.
 * buyCommand opens OrderConfirmFragment in a container activity, passing the product id under
 * "id". favoriteFlag starts false and nothing here changes it.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.ProductDetailsInfo;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.productController.ProductDetailsRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.orderConfirm.OrderConfirmFragment;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * description: 商品详情
 */
public class ProductDetailsVM extends ToolbarViewModel<GJRepository> {

    public String productId;
    public ObservableArrayList<BannerItem> bannerItems = new ObservableArrayList<>();
    /**
     * Starts in state 3 and moves to state 1 only after a successful reply.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(3));
    public ObservableField<ProductDetailsInfo> productDetails = new ObservableField<>();
    public ObservableField<Boolean> favoriteFlag = new ObservableField<>(false);

    public ProductDetailsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        self.setTitle("商品详情");
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void loadProductDetails() {
        // Without a product id no request is sent, and the page state stays 3.
        if (productId == null) {
            return;
        }
        // The subscribe and finally hooks are empty, so this load shows no dialog.
        model.get(new ProductDetailsRq(productId)).compose(RxUtils.<JsonResponse>schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // The state changes only when the reply reports success, but the body
                            // is parsed either way. notifyChange is needed because the entity is
                            // changed in place.
                            if(response.isSucceed()){
                                pageState.get().setCurrentState(1);
                                pageState.notifyChange();
                            }
                            // Banners are cleared before refilling, so repeated loads don't
                            // duplicate them. If parsing throws after this, the banner stays
                            // empty.
                            bannerItems.clear();
                            ProductDetailsInfo info = response.getBean(ProductDetailsInfo.class, false);
                            productDetails.set(info);
                            // Each image path becomes one BannerItem in the same order; for
                            // example, two paths give two banner items.
                            List<String> list = Utils.transform(info.sliderImage);
                            for (String imagePath : list) {
                                BannerItem item = new BannerItem();
                                item.imgUrl = imagePath;
                                bannerItems.add(item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public BindingCommand buyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes productId as it is, which is null if setProductId was never called.
            startContainerActivity(OrderConfirmFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                    .put("id", productId)
                    .build());
        }
    });
}
