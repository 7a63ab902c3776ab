package com.galsario.platform.ui.common.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.database.entity.Message;
import com.galsario.platform.ui.common.model.SystemMsgVM;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * 一条系统消息（本地库中的推送消息），点击弹窗显示全文
 */
public class ItemSystemMsgVM extends MultiItemViewModel<SystemMsgVM> {

    public ObservableField<Message> message = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();

    /**
     * The message is read at click time. The dialog is shown on whatever activity AppManager
     * reports as current, with the detail as the body and the title set afterwards.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        Message m = message.get();
        MaterialDialogUtils.showBasicDialog(AppManager.getAppManager().currentActivity(), m.getDetail())
                .d(m.getTitle())
                .f();
    });

    /**
     * message must be non-null, since getAddTime is called on it here.
     */
    public ItemSystemMsgVM(@NonNull SystemMsgVM viewModel, Message message) {
        super(viewModel);
        this.message.set(message);
        timeText.set(message.getAddTime());
    }
}
