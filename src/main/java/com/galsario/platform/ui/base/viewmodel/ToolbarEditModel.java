/*
 * Adds two extra observable text fields and a text-change command to the toolbar view model.
 * textChangeCommand passes each string it receives to onTextChanged, an empty hook that subclasses
 * override.
 */
package com.galsario.platform.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ToolbarEditModel<M extends BaseModel> extends ToolbarViewModel<M> {
    public ObservableField<String> title2 = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");

    /**
     * Goes through the single-argument toolbar constructor, which supplies a null model.
     */
    public ToolbarEditModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Holds this same instance, as self and toolbarViewModel do in the superclass.
     */
    public ToolbarEditModel toolbarEditModel = this;
    public ToolbarEditModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void onTextChanged(String s) {

    }

    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String value) {
            onTextChanged(value);
        }
    });
}
