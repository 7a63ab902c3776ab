/*
 * Row view model for a product in the self-support list. It copies the product's image, name and
 * price into observable fields. Its click command opens ProductDetailsFragment in a container
 * activity, passing isSelf true and the product's id.
 */
package com.galsario.platform.ui.mallSelfSupport.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.MallProductInfo;
import com.galsario.platform.ui.common.ProductDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemProductVM extends MultiItemViewModel<SelfSupportMallHomeVM> {


    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public MallProductInfo.DataBean.ProductListBean product;

    public ItemProductVM(@NonNull SelfSupportMallHomeVM viewModel,MallProductInfo.DataBean.ProductListBean product) {
        super(viewModel);
        // If product is null, the first set throws and is caught. The fields stay empty strings
        // and product stays null.
        try {
            this.product = product;
            image.set(product.image);
            productName.set(product.productName);
            price.set(product.price);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads product only when clicked. isSelf true is the only difference from the advert
            // item's bundle.
            Bundle bundle = new ARouterUtils.Builder()
                    .put("isSelf",true)
                    .put("id",product.id)
                    .build();
            viewModel.startContainerActivity(ProductDetailsFragment.class.getCanonicalName(),bundle);
        }
    });
}
