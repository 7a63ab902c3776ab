/*
 * Supplies observable toolbar state for data-bound layouts: the title, the right-hand text, and
 * visibility flags for the left, right and more buttons. Clicks arrive as binding commands:
 * finishCommand calls the inherited finish, while rightCommand and moreCommand call the empty
 * onRightClick and onMoreClick hooks for subclasses to override.
 */
package com.galsario.platform.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public void setRightText(String rightText){
        this.rightText.set(rightText);
    }

    public void setTitle(String title){
        this.title.set(title);
    }
    //右边按钮的显示隐藏
    public ObservableInt rightVisibility = new ObservableInt(View.GONE);
    public ObservableInt moreVisibility = new ObservableInt(View.GONE);
    public ObservableInt leftVisibility = new ObservableInt(View.VISIBLE);
    public ToolbarViewModel(@NonNull Application application) {
        // Passes a null model to BaseViewModel.
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }
    public void setRightVisibility(int visibility) {
        rightVisibility.set(visibility);
    }
    public void onRightClick() {

    }
    public void onMoreClick() {

    }
    public void setLeftVisibility(int visibility){
        leftVisibility.set(visibility);
    }
    //返回按钮点击事件
    public final BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * self and toolbarViewModel both refer to this same instance.
     */
    public ToolbarViewModel self = this;
    public ToolbarViewModel toolbarViewModel = this;
    public BindingCommand rightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRightClick();
        }
    });
    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMoreClick();
        }
    });
}
