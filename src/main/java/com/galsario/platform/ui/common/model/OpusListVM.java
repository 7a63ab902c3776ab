/*
 * Shows a paged list of one author's works, with each row an ItemVideoVM bound through
 * adapter_video_item. SimplePageViewModel drives the paging: createRequest builds a
 * FindAuthorOpusListRq from authorId and viewerId, and parseResponse turns each reply into rows.
 * authorId and viewerId therefore have to be set before the first page loads. While the RxBus
 * subscription is registered, each ProductionDetailsInfo posted on the bus updates the counts and
 * like state of the matching row in place.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.OpusInfo;
import com.galsario.platform.data.entity.ProductionDetailsInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.musicController.FindAuthorOpusListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * description: 视频列表
 */
public class OpusListVM extends SimplePageViewModel<FindAuthorOpusListRq> {

    /**
     * Read by createRequest for every page; viewerId is also handed to each row.
     */
    public String authorId, viewerId;
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    public Disposable busSubscription;

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public OpusListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every ProductionDetailsInfo posted on the default RxBus is passed to forwardDetailsInfo.
        busSubscription = RxBus.getDefault().toObservable(ProductionDetailsInfo.class)
                .subscribe(new Consumer<ProductionDetailsInfo>() {
                    @Override
                    public void accept(ProductionDetailsInfo d) throws Exception {
                        forwardDetailsInfo(d);
                    }
                });
        RxSubscriptions.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(busSubscription);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int totalPage) {
        List<MultiItemViewModel> createViewModels = new ArrayList<>();
        try {
            // Any exception while parsing is caught, and the rows built so far are returned, so a
            // bad reply gives a partial or empty page instead of an error.
            OpusInfo opusInfo = response.getBean(OpusInfo.class, true);
            List<OpusInfo.DataBean> transform = Utils.transform(opusInfo.data);
            for (OpusInfo.DataBean bean : transform) {
                ItemVideoVM itemVM = new ItemVideoVM(this, bean, viewerId);
                createViewModels.add(itemVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createViewModels;
    }

    @Override
    public FindAuthorOpusListRq createRequest(int pageIndex) {
        FindAuthorOpusListRq request = new FindAuthorOpusListRq(authorId, viewerId);
        // The page index goes into the request through setPagesize.
        request.setPagesize(pageIndex);
        return request;
    }

    /**
     * Matches rows by id with TextUtils.equals, so two null ids also count as a match. Only the
     * first match is updated, because of the break. Every item is cast to ItemVideoVM, and a cast
     * failure is caught, which stops the loop.
     */
    public final void forwardDetailsInfo(ProductionDetailsInfo info) {
        if (info == null) {
            return;
        }
        try {
            for (MultiItemViewModel item : items) {
                ItemVideoVM itemVideoVM = (ItemVideoVM) item;
                OpusInfo.DataBean dataBean = itemVideoVM.opus.get();
                if(TextUtils.equals(dataBean.id,info.id)){
                    dataBean.browseNum = info.browseNum;
                    dataBean.likeNum = info.likeNum;
                    dataBean.commentNum = info.commentNum;
                    dataBean.forwardNum = info.forwardNum;
                    dataBean.isLike = info.isLike;
                    // The bean is changed in place, and setting the same reference again would not
                    // notify, so notifyChange is needed to refresh the bound views.
                    itemVideoVM.opus.notifyChange();
                    // Updates the like icon from the isLike value just copied.
                    itemVideoVM.refreshPraiseIcon();
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_video_item;
    }
}
