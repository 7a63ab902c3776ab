/*
 * Wraps one DaAiInfo.DataBean as a bindable row for the list that DaAiListViewModel builds. The
 * constructor copies the photo, name and total into observable fields once. It also picks a level
 * badge from levelIcons using the bean's level, which the parent sets from list position on the
 * first page. A click opens DaBangDetailsFragment through the parent's container activity, but
 * only for entries whose isReward() is true.
 */
package com.galsario.platform.ui.daAiList.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.DaAiInfo;
import com.galsario.platform.ui.daAiList.pages.DaBangDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xutil.common.StringUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DaAiItemViewModel extends MultiItemViewModel<DaAiListViewModel> {
    /**
     * Four badges indexed by bean.level: level 0 shows ic_level_2 and level 3 shows ic_level_5.
     * Any level outside 0..3 falls to the catch in the constructor.
     */
    public static final int[] levelIcons = {
            R.mipmap.ic_level_2, R.mipmap.ic_level_3,
            R.mipmap.ic_level_4, R.mipmap.ic_level_5};

    public ObservableField<String> photoUrl;
    public ObservableField<String> userName ;
    public ObservableField<String> totalAi ;
    public ObservableField<DaAiInfo.DataBean> bean;
    public ObservableInt levelIcon;

    public DaAiItemViewModel(@NonNull DaAiListViewModel viewModel, DaAiInfo.DataBean bean) {
        super(viewModel);
        photoUrl = new ObservableField<>("");
        userName= new ObservableField<>("");
        totalAi= new ObservableField<>("");
        this.bean = new ObservableField<>();
        levelIcon = new ObservableInt(0);
        this.bean.set(bean);
        // The photo string passes through StringUtils.a before binding, and these fields are set
        // only here.
        photoUrl.set(StringUtils.a(bean.photo));
        userName.set(bean.userName);
        totalAi.set(bean.totalAi);
        // An out-of-range level, for example level 4 on the sixth row of page one, throws, and the
        // catch stores resource id 0 instead of a badge.
        try {
            levelIcon.set(levelIcons[bean.level]);
        } catch (Exception e) {
            levelIcon.set(0);
        }
    }
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Only reward entries navigate, passing the bean id under the key "pid". A null
                // bean or any other failure is caught and printed, so the click does nothing.
                if(bean.get().isReward()){
                    Bundle bundle = new ARouterUtils.Builder().put("pid",bean.get().id).build();
                    viewModel.startContainerActivity(DaBangDetailsFragment.class.getCanonicalName(),bundle);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });


}
