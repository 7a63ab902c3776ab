/*
 * Binds a list screen to a DaAiListViewModel. It fills the avatar image, name text and info text
 * from three observable string fields, binds the recycler view to the observable items list, and
 * wires the click, refresh and load-more commands. Each observable has its own dirty bit (0x1
 * list, 0x2 photo, 0x4 info, 0x8 name), and bit 0x10 marks a replaced view model while bit 0x20
 * marks a full invalidation. A change callback sets only its own bit. executeBindings then
 * re-reads and re-applies only what depends on the set bits, and re-points the registration of
 * each observable it reads so that later changes come back through onFieldChange.
 */
package com.galsario.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.binding.RefreshLayoutViewAdapter;
import com.galsario.platform.ui.daAiList.model.DaAiListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDaAiListBindingImpl extends FragmentDaAiListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the views in slots 7 to 11 are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsario.platform.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.galsario.platform.R.id.collapse_layout, 8);
        sViewsWithIds.put(com.galsario.platform.R.id.appbar_layout_toolbar, 9);
        sViewsWithIds.put(com.galsario.platform.R.id.titleLayout, 10);
        sViewsWithIds.put(com.galsario.platform.R.id.title, 11);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView infoView;

    public FragmentDaAiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 to 6 hold tagged views and 7 to 11 hold views located through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDaAiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, slots 0 to 3, used for the items list and the photo, info
        // and name fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[5];
        this.infoView.setTag(null);
        this.avatarImage.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        // Each view that gets bound has its tag cleared, and then the binding is attached to the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask used in executeBindings (0x3f, 0x30, 0x31,
                // 0x32, 0x34 and 0x38), so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work depends only on the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false without changing state.
        if (32 == variableId) {
            setDaAiListViewModel((com.galsario.platform.ui.daAiList.model.DaAiListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDaAiListViewModel(@Nullable com.galsario.platform.ui.daAiList.model.DaAiListViewModel ViewModel) {
        this.mDaAiListViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside every per-value mask except 0x20, so a new view model re-reads
            // all of its fields and commands, but not the layout manager or header colors.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index that executeBindings passes to updateRegistration for
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeDaAiListViewModelList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDaAiListViewModelPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDaAiListViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDaAiListViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDaAiListViewModelList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> DaAiListViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when items changes, the flags become 0x1, and only the 0x31
                    // block runs, setting the adapter again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDaAiListViewModelPhotoUrl(androidx.databinding.ObservableField<java.lang.String> DaAiListViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDaAiListViewModelInfo(androidx.databinding.ObservableField<java.lang.String> DaAiListViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, when the info field changes, the flags become 0x4, so the next
                    // pass re-formats and sets only the info text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDaAiListViewModelName(androidx.databinding.ObservableField<java.lang.String> DaAiListViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits raised by callbacks during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DaAiListViewModel daAiListViewModel = mDaAiListViewModel;
        BindingCommand daAiListViewModelEditHeadCommand = null;
        BindingCommand daAiListViewModelRefreshCommand = null;
        BindingCommand daAiListViewModelLoadMoreCommand = null;
        String daAiListViewModelPhotoUrlValue = null;
        String daAiListViewModelInfoText = null;
        String daAiListViewModelNameValue = null;
        ItemBinding daAiListViewModelItemBinding = null;
        ObservableList daAiListViewModelList = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are read only when the view model was replaced or everything was
            // invalidated, because they are not observed.
            if ((dirtyFlags & 0x30L) != 0 && daAiListViewModel != null) {
                daAiListViewModelEditHeadCommand = daAiListViewModel.topClickCommand;
                daAiListViewModelRefreshCommand = daAiListViewModel.refreshCommand;
                daAiListViewModelLoadMoreCommand = daAiListViewModel.loadMoreCommand;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (daAiListViewModel != null) {
                    daAiListViewModelItemBinding = daAiListViewModel.itemBinding;
                    daAiListViewModelList = daAiListViewModel.items;
                }
                // This moves observation of slot 0 to the current items list, so a new view
                // model's list is watched; a null value leaves nothing watched in that slot.
                updateRegistration(0, daAiListViewModelList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> daAiListViewModelPhotoUrl = null;
                if (daAiListViewModel != null) {
                    daAiListViewModelPhotoUrl = daAiListViewModel.topPhoto;
                }
                updateRegistration(1, daAiListViewModelPhotoUrl);
                if (daAiListViewModelPhotoUrl != null) {
                    // The value stays null when either the view model or its topPhoto field is
                    // null.
                    daAiListViewModelPhotoUrlValue = daAiListViewModelPhotoUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> daAiListViewModelInfo = null;
                if (daAiListViewModel != null) {
                    daAiListViewModelInfo = daAiListViewModel.topTotalAi;
                }
                updateRegistration(2, daAiListViewModelInfo);
                // The value is inserted into a fixed label format through String.format, so a null
                // field or view model is written as the text "null".
                daAiListViewModelInfoText = String.format("爱宝: %s", daAiListViewModelInfo != null ? (String) daAiListViewModelInfo.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> daAiListViewModelName = null;
                if (daAiListViewModel != null) {
                    daAiListViewModelName = daAiListViewModel.topUserName;
                }
                updateRegistration(3, daAiListViewModelName);
                if (daAiListViewModelName != null) {
                    daAiListViewModelNameValue = daAiListViewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Each view is written only when its own mask matches, so a change to one field does
            // not touch the other views.
            TextViewBindingAdapter.setText(this.nameView, daAiListViewModelNameValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, daAiListViewModelInfoText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The photo URI is passed to the image adapter along with a placeholder drawable
            // resource.
            ViewAdapter.setImageUri(this.avatarImage, daAiListViewModelPhotoUrlValue, R.mipmap.ic_placeholder_01);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The avatar's click command and the refresh layout's refresh and load-more commands
            // are wired again together whenever the view model changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, daAiListViewModelEditHeadCommand, false);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, daAiListViewModelRefreshCommand, daAiListViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full invalidation, which sets up a linear layout manager and the
            // header colors a single time rather than on every change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The adapter receives the item binding and the list together, so a replaced list or a
            // replaced view model rebinds both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, daAiListViewModelItemBinding, daAiListViewModelList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daAiListViewModel.list
        flag 1 (0x2L): daAiListViewModel.photoUrl
        flag 2 (0x4L): daAiListViewModel.info
        flag 3 (0x8L): daAiListViewModel.name
        flag 4 (0x10L): daAiListViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
