/*
 * Maps the self-support mall's paged product feed into list rows and banner data. The paging base
 * class builds each page's request with createRequest and passes the reply to parseResponse.
 * Products become ItemProductVM rows, shown with adapter_product_item_seft_support. On page 1, the
 * banner list is replaced, which the fragment observes.
 */
package com.galsario.platform.ui.mallSelfSupport.model;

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

public class SelfSupportMallHomeVM extends SimplePageViewModel<ProductRq> {
    /**
     * Has no initial value, so get() returns null until the first page-1 response is parsed.
     */
    public ObservableField<List<BannerItem>> banners = new ObservableField<>();

    public SelfSupportMallHomeVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setTitle("自营商城");
    }

    @Override
    public int getItemVariableId() {
        // generated data binding variable id
        return BR.viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_product_item_seft_support;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jr, int page) {
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            // Any later failure, including a null data section, is caught below, and the items
            // added so far are returned, possibly none.
            MallProductInfo result = jr.getBean(MallProductInfo.class,true);
            if(page == 1){
                // Banners are parsed inside their own catch so a failure there still lets the
                // product list load.
                try {
                    List<BannerItem>bls = new ArrayList<>();
                    for(MallProductInfo.DataBean.BannerListBean bb : Utils.transform(result.data.bannerList)){
                        BannerItem item = new BannerItem();
                        item.imgUrl = bb.image;
                        bls.add(item);
                    }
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
        // This argument is the only difference from the request built by AdMallHomeVM.
        ProductRq request = new ProductRq("1"); //自营商城
        request.setPagesize(page);
        return request;
    }
}
