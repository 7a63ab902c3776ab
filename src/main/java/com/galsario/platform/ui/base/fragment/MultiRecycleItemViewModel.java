package com.galsario.platform.ui.base.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * item_multi_item 的条目：一行文字，点击提示该文字
 */
public class MultiRecycleItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    /**
     * Reads text at click time, so a later change to text shows in the toast.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> ToastUtils.showShort(text.get()));

    public MultiRecycleItemViewModel(@NonNull MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
