/*
 * Represents one followed author in the MyAttentionListVM list and holds that entry's
 * FollowInfo.DataBean. followCommand asks the parent list model to cancel the follow by the bean's
 * id. itemClickCommand opens AuthorDetailsFragment with that id as pid.
 */
package com.galsario.platform.ui.mine.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.FollowInfo;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 我的关注 子项ViewModel
 */
public class ItemAttentionVM extends MultiItemViewModel<MyAttentionListVM> {
    public ObservableField<FollowInfo.DataBean> bean = new ObservableField<>();

    public ItemAttentionVM(@NonNull MyAttentionListVM viewModel, FollowInfo.DataBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }

    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // bean.get() returns the bean given to the constructor; a null bean would throw here.
            viewModel.cancelFollow(bean.get().id);
        }
    });

    /**
     * Unlike the 我的作品 entry in MineFragment, only pid is passed, with no title.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((MyAttentionListVM) viewModel).startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                    .put("pid", bean.get().id)
                    .build());
        }
    });
}
