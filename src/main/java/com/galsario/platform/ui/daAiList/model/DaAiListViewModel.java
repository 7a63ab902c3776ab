/*
 * Pages a ranking list through SimplePageViewModel: createRequest builds a UserAiListRq for each
 * load, and parseResponse turns the DaAiInfo reply into DaAiItemViewModel rows. On the first page
 * the first entry is taken out of the list and copied into the top* fields, which bind a separate
 * header. The remaining entries get levels from their position. topClickCommand and each row's
 * clickCommand both open DaBangDetailsFragment for reward entries: the header uses topId and the
 * rows use their own bean id.
 */
package com.galsario.platform.ui.daAiList.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.DaAiInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.UserAiListRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.daAiList.pages.DaBangDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DaAiListViewModel extends SimplePageViewModel<UserAiListRq> {
    //用户头像
    public ObservableField<String> topPhoto = new ObservableField<>();
    //用户名
    public ObservableField<String> topUserName = new ObservableField<>();
    //达Ai
    public ObservableField<String> topTotalAi = new ObservableField<>("0");
    /**
     * Id of the header entry; topClickCommand ignores clicks while it is empty.
     */
    public ObservableField<String> topId = new ObservableField<>("");
    /**
     * The whole header bean, which topClickCommand reads for isReward(); it stays null until a
     * first page has been parsed.
     */
    public ObservableField<DaAiInfo.DataBean> topBean = new ObservableField<>();

    public DaAiListViewModel(@NonNull Application application, GJRepository model) {
        super(application, model);

    }

    /**
     * The offset argument is stored through setPagesize, and setOffset(1) is called only when it
     * equals 1; any other value leaves the request's offset unset here.
     */
    @Override
    public UserAiListRq createRequest(int offset) {
        UserAiListRq matchRq = new UserAiListRq();
        matchRq.setPagesize(offset);
        if (offset == 1) {
            matchRq.setOffset(1);
        }
        return matchRq;
    }


    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse json, int offset) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            // Any failure while parsing or building rows is caught and printed, and the rows added
            // so far are returned, possibly none.
            DaAiInfo info = json.getBean(DaAiInfo.class, true);
            List<DaAiInfo.DataBean> data = info.data;
            for (int i = 0; i < data.size(); i++) {
                DaAiInfo.DataBean bean = data.get(i);
                // Only page one has a header: index 0 fills the top* fields and is not added as a
                // row. On later pages index 0 is an ordinary row.
                if(i==0&&offset==1){
                    topBean.set(bean);
                    topPhoto.set(StringUtils.a(bean.photo));
                    topUserName.set(bean.userName);
                    topTotalAi.set(bean.totalAi);
                    topId.set(bean.id);
                }else {
                    // Page-one rows get level i-1, so the entry at i=1 gets level 0 and the
                    // ic_level_2 badge. Later pages keep the level that came with the server data.
                    if(offset==1){
                        bean.level=i-1;
                    }
                    list.add(new DaAiItemViewModel(this, bean));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Every row inflates this layout and receives its DaAiItemViewModel through the viewModel
     * binding variable.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_da_ai_list_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    public BindingCommand topClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Before any first page, topBean is null and this throws; the catch swallows it,
                // so the click is ignored.
                if(topBean.get().isReward()){
                    String id=topId.get();
                    if(TextUtils.isEmpty(id)){
                        return;
                    }
                    Bundle bundle = new ARouterUtils.Builder().put("pid",id).build();
                    DaAiListViewModel.this.startContainerActivity(DaBangDetailsFragment.class.getCanonicalName(),bundle);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });
}
