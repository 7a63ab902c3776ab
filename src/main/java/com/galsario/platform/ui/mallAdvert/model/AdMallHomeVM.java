/*
 * Turns one mall's paged product feed into list items and banner data. The paging base class calls
 * createRequest with a page number and passes the JSON reply to parseResponse. parseResponse wraps
 * each product in an ItemProductVM that is shown with adapter_product_item. On page 1 only, it
 * also replaces banners, which the fragment observes to refresh its carousel.
 */
package com.galsario.platform.ui.mallAdvert.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.MallProductInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.productController.ProductRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class AdMallHomeVM extends SimplePageViewModel<ProductRq> {

    /**
     * Starts as an empty list rather than null, so a read before the first response gets an empty
     * list.
     */
    public ObservableField<List<BannerItem>> banners = new ObservableField<>(new ArrayList<BannerItem>());

    public AdMallHomeVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setTitle("广告商城");
    }

    @Override
    public int getItemVariableId() {
        // generated data binding variable id
        return BR.viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_product_item;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jr, int page) {
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            // Any failure from here on, such as a null data section, is caught below. The method
            // then returns the items added so far, possibly none.
            MallProductInfo result = jr.getBean(MallProductInfo.class,true);
            if(page == 1){
                // Banner parsing has its own catch, so a bad banner list does not stop the
                // products from being parsed.
                try {
                    List<BannerItem>bls = new ArrayList<>();
                    for(MallProductInfo.DataBean.BannerListBean bb : Utils.transform(result.data.bannerList)){
                        BannerItem item = new BannerItem();
                        item.imgUrl = bb.image;
                        bls.add(item);
                    }
                    // A new list instance is always set here, so ObservableField notifies
                    // observers even when the banner contents are unchanged.
                    banners.set(bls);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            for(MallProductInfo.DataBean.ProductListBean bb :Utils.transform(result.data.productList)){
                items.add(new ItemProductVM(this,bb));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public ProductRq createRequest(int page) {
        // This argument is the only difference from the request built by SelfSupportMallHomeVM.
        ProductRq request = new ProductRq("2"); //广告商城
        request.setPagesize(page);
        return request;
    }
}
