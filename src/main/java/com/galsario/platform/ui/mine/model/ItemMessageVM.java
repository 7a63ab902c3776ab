/*
 * Represents one message row in a bound list: it holds observable text fields for the item layout
 * and a click command that opens the message details page. The owning list view model builds each
 * item with display values and an id. The click reads the clickable flag, so the owner can turn
 * navigation off after construction. The click passes the nickname and id to the details screen in
 * a router bundle.
 */
package com.galsario.platform.ui.mine.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.mine.pages.MessageDetailsFragment;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMessageVM<VM extends SimplePageViewModel> extends MultiItemViewModel<VM> {

    public ObservableField<String> addTime = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField<Boolean> clickable = new ObservableField<>(true);
    /**
     * Forwarded as "id" to the details page on click; it is null when the owner has no id to pass.
     */
    public String messageId;
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.items.indexOf(ItemMessageVM.this);
            // Checked at click time, not at construction, so an owner that sets it to false after
            // building the item still blocks navigation.
            if (clickable.get()) {
                Bundle bundle = new ARouterUtils.Builder().
                        put("name", nickname.get()).
                        put("id", messageId).
                        build();
                ((SimplePageViewModel) viewModel).startContainerActivity(MessageDetailsFragment.class.getCanonicalName(), bundle);
            }
        }
    });

    public ItemMessageVM(@NonNull VM viewModel, String photo, String addTime,
                         String nickname, String content, int status, String messageId) {
        super(viewModel);
        this.photo.set(photo);
        this.addTime.set(addTime);
        this.nickname.set(nickname);
        this.content.set(content);
        this.messageId = messageId;

    }

}
