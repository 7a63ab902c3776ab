/*
 * Wraps one DaBangInfo.DataBean as a bindable row in the list that DaBangVM builds. The
 * constructor copies the photo, nickname and amount into observable fields. It picks a badge from
 * levelIcons by the bean's level, which DaBangVM sets from list position on the first page. A
 * click opens AuthorDetailsFragment for the bean's pid.
 */
package com.galsario.platform.ui.daAiList.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.R;
import com.galsario.platform.data.entity.DaBangInfo;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xutil.common.StringUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DaBangItemViewModel extends MultiItemViewModel<DaBangVM> {
    /**
     * Five badges for levels 0..4: the first row of page one (level 0) shows ic_level_1, and the
     * fifth row (level 4) shows ic_level_5.
     */
    public static final int[] levelIcons = {R.mipmap.ic_level_1, R.mipmap.ic_level_2, R.mipmap.ic_level_3,
            R.mipmap.ic_level_4, R.mipmap.ic_level_5};
    public ObservableField<String> photoUrl;
    public ObservableField<String> nickname;
    public ObservableField<String> aiNum;
    public ObservableField<DaBangInfo.DataBean> bean;
    public ObservableInt levelIcon;

    public DaBangItemViewModel(@NonNull DaBangVM viewModel, DaBangInfo.DataBean bean) {
        super(viewModel);
        photoUrl = new ObservableField<>("");
        nickname = new ObservableField<>("");
        aiNum = new ObservableField<>("");
        this.bean = new ObservableField<>();
        levelIcon = new ObservableInt(0);
        this.bean.set(bean);
        photoUrl.set(StringUtils.a(bean.photo));
        nickname.set(bean.nickname);
        aiNum.set(bean.aiNum);
        // The sixth row of page one gets level 5, which is past the end of the array; the
        // exception is caught and the badge id becomes 0.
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
                // Rows without a pid do not navigate. Otherwise the pid goes to the details screen
                // under the key "pid", and any failure is caught and printed.
                if(!TextUtils.isEmpty(bean.get().pid)){
                    viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(),
                            new ARouterUtils.Builder().put("pid",bean.get().pid).build());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });


}
