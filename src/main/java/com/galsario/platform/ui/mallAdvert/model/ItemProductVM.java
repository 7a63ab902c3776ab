/*
 * Item view model for one product row. It copies the product's image, name and price into
 * observable fields for the row layout. On click it opens ProductDetailsFragment in a container
 * activity with isSelf false and the product's id.
 */
package com.galsario.platform.ui.mallAdvert.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.MallProductInfo;
import com.galsario.platform.ui.common.ProductDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemProductVM extends MultiItemViewModel<AdMallHomeVM> {

    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public MallProductInfo.DataBean.ProductListBean product;
    public ItemProductVM(@NonNull AdMallHomeVM viewModel,MallProductInfo.DataBean.ProductListBean product) {
        super(viewModel);
        // A null product throws here and is caught, leaving product null and all three fields at
        // their empty-string defaults.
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
            // product is read when the row is clicked, not at construction. isSelf false is what
            // separates this bundle from the self-support item's.
            Bundle bundle = new ARouterUtils.Builder()
                    .put("isSelf",false)
                    .put("id",product.id)
                    .build();
            viewModel.startContainerActivity(ProductDetailsFragment.class.getCanonicalName(),bundle);
        }
    });
}
