/*
 * Keeps one star-level list row in step with an ItemStarLevelVM, pushing image resources,
 * visibilities, texts, a root width and click or view-reply commands from the view model into the
 * row's views. Each observable the view model exposes is registered under a local field id 0–9. A
 * change arrives through onFieldChange, which sets that field's bit in mDirtyFlags and returns
 * true so a rebind is scheduled; setVm sets bit 0x400 and invalidateAll sets bit 0x800.
 * executeBindings then takes and clears the flags under the lock and re-reads and re-applies only
 * the values whose masks overlap the taken bits.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.galsario.platform.ui.star.model.ItemStarLevelVM;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Holds the root layout and the eight views it writes to directly; the two star images and three
 * guidelines are handed to the superclass constructor.
 */
public class AdapterStarLevelItemBindingImpl extends AdapterStarLevelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three guidelines have ids but no bound values; listing them here lets mapBindings
        // place them in slots 10–12, which the constructor casts to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 10);
        sViewsWithIds.put(R.id.guide_start, 11);
        sViewsWithIds.put(R.id.guide_top, 12);
    }

    /**
     * Bits 0x1–0x200 mark the ten observables by local field id, 0x400 marks a new view model and
     * 0x800 marks a full rebind; -1 sets every bit until the constructor's invalidateAll replaces
     * it with 0x800 alone.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundTextView roundTextFirst;
    @NonNull
    public final RoundTextView roundTextSecond;
    @NonNull
    public final HorizontalProgressView progressFirst;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final HorizontalProgressView progressSecond;
    @NonNull
    public final TextView textSecond;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so this single bit makes the
            // next pass re-read and re-apply every value and command.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this row's own flags; sIncludes is null, so there are no child bindings to
        // ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AdapterStarLevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-slot array, one slot per bound view or guideline, indexed as
        // the next constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AdapterStarLevelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register, matching local field ids
        // 0–9 in onFieldChange; the images at slots 2 and 3 go to the superclass.
        super(bindingComponent, root, 10
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                );
        // Each view's tag is reset to null once it has been taken from the array; setRootTag then
        // links the root view to this binding.
        this.firstStar.setTag(null);
        this.secondStar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.roundTextFirst = (RoundTextView) bindings[4];
        this.roundTextFirst.setTag(null);
        this.roundTextSecond = (RoundTextView) bindings[5];
        this.roundTextSecond.setTag(null);
        this.progressFirst = (HorizontalProgressView) bindings[6];
        this.progressFirst.setTag(null);
        this.textFirst = (TextView) bindings[7];
        this.textFirst.setTag(null);
        this.progressSecond = (HorizontalProgressView) bindings[8];
        this.progressSecond.setTag(null);
        this.textSecond = (TextView) bindings[9];
        this.textSecond.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled, the same id setVm notifies; any other id returns false
        // so the caller can tell nothing was set.
        if (32 == variableId) {
            setVm((ItemStarLevelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ItemStarLevelVM Vm) {
        // Null is accepted: the next pass then unregisters every observable slot and applies 0,
        // null, 0f or null commands to the views.
        this.mViewModel = Vm;
        synchronized (this) {
            // 0x400 is part of every mask, so a new view model re-reads all observables and
            // commands on the next pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        // Requests a rebind instead of running executeBindings here, so several changes before the
        // next pass are handled together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must cast to the type registered in that slot; ids outside 0–9 return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onSecondIconResChanged((ObservableInt) object, fieldId);
            case 1 :
                return onFirstTextVisibleChanged((ObservableInt) object, fieldId);
            case 2 :
                return onZeroTextVisibleChanged((ObservableInt) object, fieldId);
            case 3 :
                return onBackgroundResChanged((ObservableInt) object, fieldId);
            case 4 :
                return onFirstIconResChanged((ObservableInt) object, fieldId);
            case 5 :
                return onAiVisibleChanged((ObservableInt) object, fieldId);
            case 6 :
                return onLeTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onAiTextChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onRatioChanged((ObservableFloat) object, fieldId);
            case 9 :
                return onLevelVisibleChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.textRes, which sets secondStar's image. ObservableInt and
     * ObservableField report a new value with field id 0, so only that id sets bit 0x1, and
     * returning true asks for a rebind.
     */
    public final boolean onSecondIconResChanged(ObservableInt ViewModelSecondIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.levelVisible; bit 0x2 drives roundTextFirst's visibility.
     */
    public final boolean onFirstTextVisibleChanged(ObservableInt ViewModelFirstTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.zeroTextVisible; bit 0x4 drives roundTextSecond's visibility.
     */
    public final boolean onZeroTextVisibleChanged(ObservableInt ViewModelZeroTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.backgroundRes; bit 0x8 drives imageView's image.
     */
    public final boolean onBackgroundResChanged(ObservableInt ViewModelBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.iconRes; bit 0x10 drives firstStar's image.
     */
    public final boolean onFirstIconResChanged(ObservableInt ViewModelFirstIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.aiVisible; bit 0x20 drives the visibility of progressSecond and
     * textSecond.
     */
    public final boolean onAiVisibleChanged(ObservableInt ViewModelAiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.leText; bit 0x40 drives textFirst's text.
     */
    public final boolean onLeTextChanged(ObservableField<String> ViewModelLeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.aiText; bit 0x80 drives textSecond's text.
     */
    public final boolean onAiTextChanged(ObservableField<String> ViewModelAiText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.progressWidth; bit 0x100 drives the root layout's width.
     */
    public final boolean onRatioChanged(ObservableFloat ViewModelRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.leVisible; bit 0x200 drives the visibility of progressFirst and
     * textFirst.
     */
    public final boolean onLevelVisibleChanged(ObservableInt ViewModelLevelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change flagged while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every read below uses the same instance even if setVm
        // runs meanwhile.
        ItemStarLevelVM viewModel = this.mViewModel;
        BindingCommand noopCommand = null;
        BindingCommand bindLeProgress = null;
        BindingCommand leDescCommand = null;
        BindingCommand bindAiProgress = null;
        BindingCommand aiDescCommand = null;
        int viewModelSecondIconResGet = 0;
        int viewModelFirstTextVisibleGet = 0;
        int viewModelZeroTextVisibleGet = 0;
        int viewModelBackgroundResGet = 0;
        int viewModelFirstIconResGet = 0;
        int viewModelAiVisibleGet = 0;
        String viewModelLeTextGet = null;
        String viewModelAiTextGet = null;
        float viewModelRatioGet = 0f;
        int viewModelLevelVisibleGet = 0;

        // 0xfff covers bits 0–11, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // The five commands are plain fields, not observables, so they are re-read only for a
            // new view model or a full rebind (0xc00); with a null view model they stay null.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.noopCommand
                    noopCommand = viewModel.noopCommand;
                    // read viewModel.leDescCommand
                    leDescCommand = viewModel.leDescCommand;
                    // read viewModel.aiDescCommand
                    aiDescCommand = viewModel.aiDescCommand;
                    // read viewModel.bindAiProgress
                    bindAiProgress = viewModel.bindAiProgress;
                    // read viewModel.bindLeProgress
                    bindLeProgress = viewModel.bindLeProgress;
            }
            // 0xc01 is 0x800|0x400|0x1. Each block below follows the same steps: re-register the
            // slot on the current observable so its listener follows a swapped view model, then
            // read its value, keeping the default when the view model or field is null.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableInt viewModelSecondIconRes = null;
                if (viewModel != null) {
                    // read viewModel.textRes
                    viewModelSecondIconRes = viewModel.textRes;
                }
                updateRegistration(0, viewModelSecondIconRes);
                if (viewModelSecondIconRes != null) {
                    viewModelSecondIconResGet = viewModelSecondIconRes.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableInt viewModelFirstTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.levelVisible
                    viewModelFirstTextVisible = viewModel.levelVisible;
                }
                updateRegistration(1, viewModelFirstTextVisible);
                if (viewModelFirstTextVisible != null) {
                    viewModelFirstTextVisibleGet = viewModelFirstTextVisible.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableInt viewModelZeroTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.zeroTextVisible
                    viewModelZeroTextVisible = viewModel.zeroTextVisible;
                }
                updateRegistration(2, viewModelZeroTextVisible);
                if (viewModelZeroTextVisible != null) {
                    viewModelZeroTextVisibleGet = viewModelZeroTextVisible.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt viewModelBackgroundRes = null;
                if (viewModel != null) {
                    // read viewModel.backgroundRes
                    viewModelBackgroundRes = viewModel.backgroundRes;
                }
                updateRegistration(3, viewModelBackgroundRes);
                if (viewModelBackgroundRes != null) {
                    viewModelBackgroundResGet = viewModelBackgroundRes.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt viewModelFirstIconRes = null;
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelFirstIconRes = viewModel.iconRes;
                }
                updateRegistration(4, viewModelFirstIconRes);
                if (viewModelFirstIconRes != null) {
                    viewModelFirstIconResGet = viewModelFirstIconRes.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableInt viewModelAiVisible = null;
                if (viewModel != null) {
                    // read viewModel.aiVisible
                    viewModelAiVisible = viewModel.aiVisible;
                }
                updateRegistration(5, viewModelAiVisible);
                if (viewModelAiVisible != null) {
                    viewModelAiVisibleGet = viewModelAiVisible.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelLeText = null;
                if (viewModel != null) {
                    // read viewModel.leText
                    viewModelLeText = viewModel.leText;
                }
                updateRegistration(6, viewModelLeText);
                if (viewModelLeText != null) {
                    viewModelLeTextGet = viewModelLeText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelAiText = null;
                if (viewModel != null) {
                    // read viewModel.aiText
                    viewModelAiText = viewModel.aiText;
                }
                updateRegistration(7, viewModelAiText);
                if (viewModelAiText != null) {
                    viewModelAiTextGet = viewModelAiText.get();
                }
            }
            // 0xd00 is 0x800|0x400|0x100, bit 0x100 being slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableFloat viewModelRatio = null;
                if (viewModel != null) {
                    // read viewModel.progressWidth
                    viewModelRatio = viewModel.progressWidth;
                }
                updateRegistration(8, viewModelRatio);
                if (viewModelRatio != null) {
                    viewModelRatioGet = viewModelRatio.get();
                }
            }
            // 0xe00 is 0x800|0x400|0x200, bit 0x200 being slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableInt viewModelLevelVisible = null;
                if (viewModel != null) {
                    // read viewModel.leVisible
                    viewModelLevelVisible = viewModel.leVisible;
                }
                updateRegistration(9, viewModelLevelVisible);
                if (viewModelLevelVisible != null) {
                    viewModelLevelVisibleGet = viewModelLevelVisible.get();
                }
            }
        }

        // Writes come after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its source was re-read. Example: only leText changing sets 0x40, so
        // the pass reads leText alone and only the setText on textFirst runs.
        if ((dirtyFlags & 0xc10L) != 0) {
                ViewAdapter.setImageLocalUri(this.firstStar, viewModelFirstIconResGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                ViewAdapter.setImageLocalUri(this.secondStar, viewModelSecondIconResGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                // The float from progressWidth goes to the app's own setLayoutWidth adapter, which
                // is why it is fully named: the imported ViewAdapter is the mvvmhabit image one.
                com.galsario.platform.binding.ViewAdapter.setLayoutWidth(this.rootLayout, viewModelRatioGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                ViewAdapter.setImageLocalUri(this.imageView, viewModelBackgroundResGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                this.roundTextFirst.setVisibility(viewModelFirstTextVisibleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                this.roundTextSecond.setVisibility(viewModelZeroTextVisibleGet);
        }
        // Commands are rebound only for a new view model or a full rebind; null commands from a
        // missing view model are passed on as they are.
        if ((dirtyFlags & 0xc00L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundTextSecond, noopCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressFirst, bindLeProgress);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textFirst, leDescCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressSecond, bindAiProgress);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSecond, aiDescCommand, false);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // One leVisible value drives both the first progress bar and its text, so they
                // always show and hide together.
                this.progressFirst.setVisibility(viewModelLevelVisibleGet);
                this.textFirst.setVisibility(viewModelLevelVisibleGet);
        }
        // textFirst's text and its visibility use separate bits, so either can update without the
        // other.
        if ((dirtyFlags & 0xc40L) != 0) {
                TextViewBindingAdapter.setText(this.textFirst, viewModelLeTextGet);
        }
        // aiVisible drives both second-row views together, as leVisible does for the first row.
        if ((dirtyFlags & 0xc20L) != 0) {
                this.progressSecond.setVisibility(viewModelAiVisibleGet);
                this.textSecond.setVisibility(viewModelAiVisibleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                TextViewBindingAdapter.setText(this.textSecond, viewModelAiTextGet);
        }
    }

}
