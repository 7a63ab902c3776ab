/*
 * Holds toolbar state for a web screen as its own BaseViewModel subclass, with defaults that
 * differ from ToolbarViewModel: the left button starts hidden and the right button starts shown.
 * backCommand fires backEvent for an observer to handle, and finishCommand calls the inherited
 * finish directly. moreCommand, created in the constructor, calls the onMoreClick hook.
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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WebToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> title = new ObservableField<>("");

    public void setTitle(String title) {
        this.title.set(title);
    }

    //左边返回按钮的显示隐藏
    public ObservableInt leftVisibility = new ObservableInt(View.GONE);
    //右边按钮的显示隐藏
    public ObservableInt rightVisibility = new ObservableInt(View.VISIBLE);
    //更多的显示隐藏
    public ObservableInt moreVisibility = new ObservableInt(View.GONE);

    public void setMoreVisibility(int visibility) {
        moreVisibility.set(visibility);
    }

    public void onMoreClick() {

    }

    public void onRightClick() {

    }

    /**
     * Raw-typed event fired by backCommand with no payload; whatever observes it decides what a
     * back press does.
     */
    public SingleLiveEvent backEvent = new SingleLiveEvent();

    public void setLeftVisibility(int visibility) {
        leftVisibility.set(visibility);
    }

    //返回按钮点击事件
    public final BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            backEvent.call();
        }
    });
    //返回按钮点击事件
    public final BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Assigned in the constructor body rather than in a field initializer, so it is still null
     * while field initializers run.
     */
    public BindingCommand moreCommand;
    public WebToolbarViewModel self = this;
    public WebToolbarViewModel toolbarViewModel = this;

    public WebToolbarViewModel(@NonNull Application application) {
        // Passes a null model through to BaseViewModel.
        this(application, null);
    }

    public WebToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onRightClick();
            }
        });
        moreCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onMoreClick();
            }
        });
    }
}
