/*
 * Keeps the star screen's views in step with a MineStarVM. Observable fields and lists on the
 * model are watched, each change sets one bit in mDirtyFlags, and executeBindings later copies
 * only the affected values into the toolbar, text views, image and three RecyclerViews. The
 * constructor resolves views from a 16-slot array and calls invalidateAll to mark a full rebind,
 * and setViewModel adds bit 0x200 so every model-derived binding is recomputed. onFieldChange
 * routes listener callbacks by registration slot to the onChange methods, and executeBindings
 * consumes and clears the bits under the instance lock.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.binding.ViewAdapter;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.star.model.MineStarVM;
import com.galsario.platform.utils.MyStringUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMineStarBindingImpl extends FragmentMineStarBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values go to slots 14 and 15, after the slots of bound
        // views; the constructor hands both only to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.privilege, 15);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView starList;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final TextView descText;
    @NonNull
    public final RecyclerView privilegeList;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final TextView nameText;

    /**
     * Walks the inflated view tree once and collects every bound or id-listed view into a 16-entry
     * array, then hands it to the array constructor.
     */
    public FragmentMineStarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slots 1 to 13 are bound views and 14 to 15 come from sViewsWithIds; the
     * base class gets eight of these views and a local field count of 9, one per observable slot 0
     * to 8 used by updateRegistration. Each bound view's tag is cleared after lookup, setRootTag
     * attaches this binding to the root, and invalidateAll queues the first full bind.
     */
    public FragmentMineStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (Toolbar) bindings[1]
            , (XUIAlphaImageView) bindings[2]
            , (RoundTextView) bindings[8]
            , (CardView) bindings[15]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[14]
            , (CardView) bindings[5]
            );
        this.toolbar.setTag(null);
        this.backButton.setTag(null);
        this.submitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.starList = (RecyclerView) bindings[11];
        this.starList.setTag(null);
        this.cardView2 = (CardView) bindings[12];
        this.cardView2.setTag(null);
        this.descText = (TextView) bindings[13];
        this.descText.setTag(null);
        this.privilegeList = (RecyclerView) bindings[6];
        this.privilegeList.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[9];
        this.nameText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x400 alone; each view-update mask in executeBindings
     * contains 0x400, so the next pass recomputes everything, and only such a pass installs the
     * two grid layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any state change until executeBindings takes the flags and resets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 32 is accepted, and its value must be a MineStarVM or null or the cast
     * throws; any other id leaves the binding untouched and returns false so the caller can tell
     * it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((MineStarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x200, which every per-field mask contains (each is 0x6xx or
     * 0x700), so a new or null model makes the next pass re-read and re-register all nine
     * observables. notifyPropertyChanged lets listeners on this binding see the variable change.
     */
    public void setViewModel(@Nullable MineStarVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration for the
     * observable that fired, so slots 0 to 8 map to dirty bits 0x1 through 0x100; an unknown slot
     * returns false and requests nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField) object, fieldId);
            case 1 :
                return onChangePrivilegeItems((ObservableList) object, fieldId);
            case 2 :
                return onChangeStatusBarHeight((ObservableField) object, fieldId);
            case 3 :
                return onChangeIconRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDesc((ObservableField) object, fieldId);
            case 5 :
                return onChangeItems((ObservableList) object, fieldId);
            case 6 :
                return onChangeToolbarTitle((ObservableField) object, fieldId);
            case 7 :
                return onChangeSubmitVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeStarItems((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks its bit only for fieldId 0, the id sent when a whole observable
     * value or list changes, and returns true so a rebind is requested; any other property id
     * returns false. Here the bit is 0x1, read back through mask 0x601 for nameText.
     */
    public final boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the privilege list, its visibility and cardView through mask 0x602.
     */
    public final boolean onChangePrivilegeItems(ObservableList<MultiItemViewModel> viewModelPrivilegeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only re-applies the toolbar's top margin, through mask 0x604.
     */
    public final boolean onChangeStatusBarHeight(ObservableField<Integer> viewModelStatusBarHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconRes(ObservableInt viewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDesc(ObservableField<String> viewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(ObservableList<MultiItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is for the title field reached through viewModel.toolbarViewModel; mask 0x640
     * re-reads it into emptyText.
     */
    public final boolean onChangeToolbarTitle(ObservableField toolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitVisibility(ObservableInt viewModelSubmitVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers the star list; its mask 0x700 also updates the visibility of contentLayout
     * and starList.
     */
    public final boolean onChangeStarItems(ObservableList<MultiItemViewModel> viewModelStarItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them inside the lock, so a change arriving during the pass sets
     * fresh bits and requests another pass instead of being lost. Values are read first, each
     * guarded by its own mask, and views are written afterwards only where a mask hits. Example: a
     * status bar height change sets 0x4 only; the 0x604 branch reads, say, 24, and only
     * setMarginTop on the toolbar runs while every other mask misses.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineStarVM viewModel = this.mViewModel;
        ItemBinding itemBinding = null;
        int starVisibility;
        BindingCommand submitCommand;
        BindingCommand backCommand;
        String name;
        ItemBinding privilegeItemBinding;
        int privilegeVisibility;
        int submitVisibility;
        int iconRes;
        ObservableList starItems;
        String desc;
        int statusBarHeight;
        ObservableList privilegeItems;
        int descVisibility;
        ItemBinding starItemBinding;
        int nameVisibility;
        ObservableList items;
        Object title;
        // 0x7ff covers all eleven defined bits; with none set, every value falls back to null or 0
        // and no view is touched, because no write mask can match either.
        if ((0x7ffL & dirtyFlags) != 0L) {
            long starFlags = dirtyFlags & 0x700L;
            if (starFlags != 0L) {
                if (viewModel != null) {
                    starItemBinding = viewModel.verifyItemBinding;
                    starItems = viewModel.verifyItems;
                } else {
                    starItems = null;
                    starItemBinding = null;
                }
                // updateRegistration moves slot 8's listener to the current list, or drops it when
                // the list is null, so later edits to the list reach onChangeStarItems.
                updateRegistration(8, starItems);
                boolean empty;
                // A null list counts as not empty, so the star views stay visible (0) and are set
                // to 8 (GONE) only for a list that exists and has no items.
                if (starItems != null) {
                    empty = starItems.isEmpty();
                } else {
                    empty = false;
                }
                if (starFlags != 0L) {
                    dirtyFlags |= empty ? 16384L : 8192L;
                }
                if (empty) {
                    starVisibility = 8;
                } else {
                    starVisibility = 0;
                }
            } else {
                starItems = null;
                starItemBinding = null;
                starVisibility = 0;
            }
            long viewModelFlags = dirtyFlags & 0x600L;
            // The submit and back commands are read only under 0x600, a new model or full rebind;
            // a title-only change leaves backCommand null, and that null is never applied since
            // click listeners are set only under the same mask.
            submitCommand = viewModelFlags != 0L && viewModel != null ? viewModel.noopCommand : null;
            if ((dirtyFlags & 0x640L) != 0L) {
                ToolbarViewModel toolbarViewModel;
                if (viewModel != null) {
                    toolbarViewModel = viewModel.toolbarViewModel;
                } else {
                    toolbarViewModel = null;
                }
                backCommand = viewModelFlags != 0L && toolbarViewModel != null ? toolbarViewModel.finishCommand : null;
                ObservableField titleField;
                if (toolbarViewModel != null) {
                    titleField = toolbarViewModel.title;
                } else {
                    titleField = null;
                }
                // Slot 6 watches the toolbar model's title field; the value is kept as Object and
                // cast to CharSequence when written to emptyText.
                updateRegistration(6, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                backCommand = null;
                title = null;
            }
            long nameFlags = dirtyFlags & 0x601L;
            if (nameFlags != 0L) {
                ObservableField<String> nameField;
                if (viewModel != null) {
                    nameField = viewModel.estimateTime;
                } else {
                    nameField = null;
                }
                updateRegistration(0, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
                // When MyStringUtils.isEmpty reports the text empty, nameText is set to 8 (GONE),
                // otherwise to 0.
                boolean empty = MyStringUtils.isEmpty(name);
                if (nameFlags != 0L) {
                    dirtyFlags |= empty ? 4096L : 2048L;
                }
                if (empty) {
                    nameVisibility = 8;
                } else {
                    nameVisibility = 0;
                }
            } else {
                name = null;
                nameVisibility = 0;
            }
            long privilegeFlags = dirtyFlags & 0x602L;
            if (privilegeFlags != 0L) {
                if (viewModel != null) {
                    privilegeItems = viewModel.prerogativeItems;
                    privilegeItemBinding = viewModel.prerogativeItemBinding;
                } else {
                    privilegeItemBinding = null;
                    privilegeItems = null;
                }
                updateRegistration(1, privilegeItems);
                boolean empty;
                if (privilegeItems != null) {
                    empty = privilegeItems.isEmpty();
                } else {
                    empty = false;
                }
                if (privilegeFlags != 0L) {
                    dirtyFlags |= empty ? 262144L : 131072L;
                }
                if (empty) {
                    privilegeVisibility = 8;
                } else {
                    privilegeVisibility = 0;
                }
            } else {
                privilegeItemBinding = null;
                privilegeItems = null;
                privilegeVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<Integer> statusBarHeightField;
                if (viewModel != null) {
                    statusBarHeightField = viewModel.statusBarHeight;
                } else {
                    statusBarHeightField = null;
                }
                updateRegistration(2, statusBarHeightField);
                // safeUnbox turns a missing field or a null Integer into 0, so the toolbar margin
                // falls back to 0 instead of failing on unboxing.
                statusBarHeight = ViewDataBinding.safeUnbox(statusBarHeightField != null ? statusBarHeightField.get() : null);
            } else {
                statusBarHeight = 0;
            }
            // The general list uses mask 0x620 and, unlike the star and privilege lists, has no
            // visibility rule, only an adapter.
            if ((dirtyFlags & 0x620L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                } else {
                    items = null;
                    itemBinding = null;
                }
                updateRegistration(5, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // An absent model or icon field yields resource 0, which is still passed to
            // setImageLocalUri.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableInt iconResField;
                if (viewModel != null) {
                    iconResField = viewModel.statusIcon;
                } else {
                    iconResField = null;
                }
                updateRegistration(3, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                } else {
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }
            long descFlags = dirtyFlags & 0x610L;
            if (descFlags != 0L) {
                ObservableField<String> descField;
                if (viewModel != null) {
                    descField = viewModel.aboutContent;
                } else {
                    descField = null;
                }
                updateRegistration(4, descField);
                if (descField != null) {
                    desc = descField.get();
                } else {
                    desc = null;
                }
                // An empty description hides cardView2 as a whole, while descText still receives
                // the value.
                boolean empty = MyStringUtils.isEmpty(desc);
                if (descFlags != 0L) {
                    dirtyFlags |= empty ? 65536L : 32768L;
                }
                if (empty) {
                    descVisibility = 8;
                } else {
                    descVisibility = 0;
                }
            } else {
                desc = null;
                descVisibility = 0;
            }
            // Slot 7 supplies submitText's visibility directly as an int from the model rather
            // than deriving it from emptiness.
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableInt submitVisibilityField;
                if (viewModel != null) {
                    submitVisibilityField = viewModel.passIconVisible;
                } else {
                    submitVisibilityField = null;
                }
                updateRegistration(7, submitVisibilityField);
                if (submitVisibilityField != null) {
                    submitVisibility = submitVisibilityField.get();
                } else {
                    submitVisibility = 0;
                }
            } else {
                submitVisibility = 0;
            }
        } else {
            submitCommand = null;
            backCommand = null;
            desc = null;
            privilegeItemBinding = null;
            title = null;
            name = null;
            privilegeItems = null;
            items = null;
            starItemBinding = null;
            starItems = null;
            submitVisibility = 0;
            statusBarHeight = 0;
            iconRes = 0;
            starVisibility = 0;
            privilegeVisibility = 0;
            descVisibility = 0;
            nameVisibility = 0;
        }
        // Each write block repeats its read mask, so a view is set only when one of its source
        // bits was dirty.
        if ((dirtyFlags & 0x604L) != 0L) {
            ViewAdapter.setMarginTop(this.toolbar, statusBarHeight);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, submitCommand, false);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.submitText.setVisibility(submitVisibility);
        }
        // Star list emptiness hides both the list and contentLayout; the adapter receives the
        // current ItemBinding and list together.
        if ((dirtyFlags & 0x700L) != 0L) {
            this.contentLayout.setVisibility(starVisibility);
            this.starList.setVisibility(starVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.starList, starItemBinding, starItems, null, null, null, null);
        }
        // Layout managers are installed only under 0x400, so setViewModel alone never replaces
        // them: four columns for stars, three for privileges.
        if ((dirtyFlags & 0x400L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.starList, LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.privilegeList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.cardView2.setVisibility(descVisibility);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        // The privilege visibility is also applied to cardView, so an empty privilege list hides
        // that card too.
        if ((dirtyFlags & 0x602L) != 0L) {
            this.privilegeList.setVisibility(privilegeVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.privilegeList, privilegeItemBinding, privilegeItems, null, null, null, null);
            this.cardView.setVisibility(privilegeVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageLocalUri(this.avatarImage, iconRes);
        }
        // nameText shows viewModel.estimateTime and is hidden when that value is empty.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, (CharSequence) title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
