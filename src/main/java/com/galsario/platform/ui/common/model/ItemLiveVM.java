/*
 * Item view model that wraps one live-room entry in LiveVM's list; openWebCommand passes the
 * entry's path to Utils.goWeb when the item is tapped.
 */
package com.galsario.platform.ui.common.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.LiveInfo;
import com.galsario.platform.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemLiveVM extends MultiItemViewModel<LiveVM> {
    public ObservableField<LiveInfo.DataBean> live = new ObservableField<>();

    public BindingCommand openWebCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.goWeb(live.get().path);
        }
    });

    public ItemLiveVM(@NonNull LiveVM viewModel, LiveInfo.DataBean live) {
        super(viewModel);
        // The entry is stored in an observable so the layout can bind to its fields directly.
        this.live.set(live);
    }
}
