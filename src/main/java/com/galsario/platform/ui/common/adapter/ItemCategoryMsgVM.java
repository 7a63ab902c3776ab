package com.galsario.platform.ui.common.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.LiveInfo;
import com.galsario.platform.ui.common.model.CategoryMessageListVM;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 分类消息的一条（直播间条目）：标题、图片、简介、时间，点击打开它的地址
 */
public class ItemCategoryMsgVM extends MultiItemViewModel<CategoryMessageListVM> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();

    private LiveInfo.DataBean bean;

    /**
     * bean.path is read at click time, not copied at construction.
     */
    public BindingCommand click = new BindingCommand(() -> Utils.goWeb(bean.path));

    /**
     * bean must be non-null; its fields are read here.
     */
    public ItemCategoryMsgVM(@NonNull CategoryMessageListVM viewModel, LiveInfo.DataBean bean) {
        super(viewModel);
        this.bean = bean;
        title.set(bean.title);
        avatar.set(bean.image);
        subtitle.set(bean.detail);
        time.set(bean.addTime);
    }
}
