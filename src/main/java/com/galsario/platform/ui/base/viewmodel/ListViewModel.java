/*
 * Keeps an observable list of row view models and its item binding for a toolbar screen. Each
 * change the registered callback reports is forwarded to onItemsChanged, which subclasses
 * override. It extends ToolbarViewModel directly, so unlike the edit-screen list base it has no
 * extra text fields or text command. listSelf is pointed at this instance in the constructor.
 */
package com.galsario.platform.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import com.galsario.platform.base.view.OnListChangedCallbackImpl;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public abstract class ListViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * ItemBinding.of runs during field initialization, ahead of subclass fields, so the abstract
     * getters must return values that do not depend on subclass state.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(getItemVariableId(), getItemLayoutId());

    public abstract int getItemVariableId();

    public abstract int getItemLayoutId();

    public ListViewModel(@NonNull Application application) {
        this(application, null);
    }
    public ListViewModel listSelf;
    public ListViewModel(@NonNull Application application, M model) {
        super(application, model);
        new DiffObservableList<>(new DiffUtil.ItemCallback<MultiItemViewModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiItemViewModel oldItem, @NonNull MultiItemViewModel newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiItemViewModel oldItem, @NonNull MultiItemViewModel newItem) {
                return false;
            }
        });
        listSelf = this;
        // Remove-then-add guarantees a single registration. The callback field is already
        // initialized here because field initializers run before this constructor body.
        items.removeOnListChangedCallback(listChangedCallback);
        items.addOnListChangedCallback(listChangedCallback);
    }

    public void onItemsChanged(ObservableList list) {

    }

    /**
     * list变化监听
     */
    public OnListChangedCallbackImpl listChangedCallback = new OnListChangedCallbackImpl() {
        @Override
        public void onChanged(ObservableList list) {
            onItemsChanged(list);
        }
    };
}
