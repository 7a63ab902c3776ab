/*
 * Binds a MusicControllerVM to the music controller screen: the currentTime, title3, lyricist,
 * totalTime and composer texts fill five text views, playIcon sets the play button image, and
 * three commands go to the back and play buttons and the seek bar. Listener callbacks set one
 * dirty bit per field through onFieldChange, setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings then clears the bits under the lock and refreshes only views whose mask was hit.
 * Commands are re-read only on a new model or full rebind, never on a field change.
 */
package com.galsario.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsario.platform.R;
import com.galsario.platform.ui.common.model.MusicControllerVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMusicControllerBindingImpl extends FragmentMusicControllerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recordView is an id-only view placed in slot 9 of the ten-slot array; it reaches the
        // base class as its ConstraintLayout argument.
        sViewsWithIds.put(R.id.recordView, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final XUIAlphaImageView backButton;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final XUIAlphaImageView playButton;

    /**
     * Gathers the root, eight bound views and the id-only recordView into ten slots for the array
     * constructor.
     */
    public FragmentMusicControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 6 matches observable slots 0 to 5. Bound views have their layout
     * tags cleared, but progressBar is given the literal tag "tint_accent_color", so code reading
     * that view's tag gets that string; setRootTag links the root to this binding and
     * invalidateAll queues the first full bind.
     */
    public FragmentMusicControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (SeekBar) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            );
        this.durationText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (XUIAlphaImageView) bindings[1];
        this.backButton.setTag(null);
        this.recordText = (TextView) bindings[6];
        this.recordText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.playButton = (XUIAlphaImageView) bindings[8];
        this.playButton.setTag(null);
        this.progressBar.setTag("tint_accent_color");
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x80; every write mask in executeBindings contains it, so the
     * next pass refreshes every view and all three commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True between any flag being set and the start of the next executeBindings.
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
     * Accepts only variable id 32, casting it to MusicControllerVM; other ids return false with no
     * side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((MusicControllerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MusicControllerVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Maps the slot given to updateRegistration back to its field: 0 currentTime, 1 title3, 2
     * lyricist, 3 totalTime, 4 playIcon, 5 composer; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentTime((ObservableField) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 3 :
                return onChangeDuration((ObservableField) object, fieldId);
            case 4 :
                return onChangePlayIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeRecordTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, sets bit 0x1 and returns true to request a rebind;
     * mask 0xc1 then refreshes timeText alone. The other onChange methods follow the same rule
     * with bits 0x2 to 0x20.
     */
    public final boolean onChangeCurrentTime(ObservableField<String> viewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDuration(ObservableField<String> viewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hits mask 0xd0, which re-reads playIcon and resets the play button's image.
     */
    public final boolean onChangePlayIcon(ObservableInt viewModelPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordTitle(ObservableField<String> viewModelRecordTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, reads each value only if its mask hit, then
     * writes views. Example: setting title3 calls onChangeTitle and gives flags 0x2; 0xff & 0x2 is
     * non-zero, only the 0xc2 branch reads the field, and only titleText is written, since 0x2
     * misses 0xc8, 0xc4, 0xc0, 0xe0, 0xc1 and 0xd0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MusicControllerVM viewModel = this.viewModel;
        BindingCommand seekBarCommand;
        BindingCommand backCommand;
        String title;
        String subtitle;
        int playIcon;
        String currentTime;
        String recordTitle;
        BindingCommand playCommand;
        String duration;
        // 0xff spans all eight defined bits; with none set, nothing below is written.
        if ((0xffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<String> currentTimeField;
                if (viewModel != null) {
                    currentTimeField = viewModel.currentTime;
                } else {
                    currentTimeField = null;
                }
                // Moves slot 0's listener onto the current model's field, or removes it when the
                // model is null, so later set() calls on that field return through onFieldChange.
                updateRegistration(0, currentTimeField);
                if (currentTimeField != null) {
                    currentTime = currentTimeField.get();
                } else {
                    currentTime = null;
                }
            } else {
                currentTime = null;
            }
            // The commands are not registered for change callbacks, so replacing one on a live
            // model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                seekBarCommand = viewModel.seekBarCommand;
                playCommand = viewModel.playPauseCommand;
                backCommand = viewModel.finishCommand;
            } else {
                seekBarCommand = null;
                backCommand = null;
                playCommand = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title3;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.lyricist;
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> durationField;
                if (viewModel != null) {
                    durationField = viewModel.totalTime;
                } else {
                    durationField = null;
                }
                updateRegistration(3, durationField);
                if (durationField != null) {
                    duration = durationField.get();
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableInt playIconField;
                if (viewModel != null) {
                    playIconField = viewModel.playIcon;
                } else {
                    playIconField = null;
                }
                updateRegistration(4, playIconField);
                if (playIconField != null) {
                    playIcon = playIconField.get();
                } else {
                    // A missing model or icon field gives resource id 0, which is still handed to
                    // setImageResource.
                    playIcon = 0;
                }
            } else {
                playIcon = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> recordTitleField;
                if (viewModel != null) {
                    recordTitleField = viewModel.composer;
                } else {
                    recordTitleField = null;
                }
                updateRegistration(5, recordTitleField);
                if (recordTitleField != null) {
                    recordTitle = recordTitleField.get();
                } else {
                    recordTitle = null;
                }
            } else {
                recordTitle = null;
            }
        } else {
            playCommand = null;
            recordTitle = null;
            seekBarCommand = null;
            playIcon = 0;
            currentTime = null;
            backCommand = null;
            duration = null;
            title = null;
            subtitle = null;
        }

        // Each write repeats its read mask, so a default null or 0 is never pushed to a view whose
        // bits were clean.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Back and play get click commands and the seek bar command goes to replyCurrentView; a
        // null model gives null for all three.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            ViewAdapter.onClickCommand(this.playButton, playCommand, false);
            ViewAdapter.replyCurrentView(this.progressBar, seekBarCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.recordText, recordTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, currentTime);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.galsario.platform.binding.ViewAdapter.setImageResource(this.playButton, playIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
