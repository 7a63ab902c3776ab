/*
 * Holds a settings screen's group list view and a bindable SettingsVM. Subclasses bind the view
 * model's toolbar and logout parts.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.SettingsVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final XUIGroupListView groupListView;

    @Bindable
    public SettingsVM viewModel;

    /**
     * groupListView is the only public view. The included layouts are kept by the subclass.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIGroupListView groupListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
    }
}
