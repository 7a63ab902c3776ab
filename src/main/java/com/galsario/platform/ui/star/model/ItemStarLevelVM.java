/*
 * Models one star-level card in the MineStarVM list: fixed background, icon and text images, plus
 * a marker, progress bars and text rows that fill in from the user's data. The constructor listens
 * on the parent's user field, so the card whose level id matches the user's idLevel shows its
 * marker each time user changes. The two bind commands capture the progress views as the layout
 * binds them and, on the user's own card, ask the parent to recompute progress. The description
 * commands open the parent's level text dialogs.
 */
package com.galsario.platform.ui.star.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ScreenUtils;
import com.galsario.platform.R;
import com.galsario.platform.data.entity.User;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemStarLevelVM extends MultiItemViewModel<MineStarVM> {

    public ObservableInt backgroundRes = new ObservableInt();
    public ObservableInt iconRes = new ObservableInt();
    public ObservableInt textRes = new ObservableInt();
    public ObservableInt zeroTextVisible = new ObservableInt(View.GONE);
    public ObservableInt levelVisible = new ObservableInt(View.GONE);
    public ObservableInt aiVisible = new ObservableInt(View.GONE);
    public ObservableInt leVisible = new ObservableInt(View.GONE);
    public ObservableFloat progressWidth = new ObservableFloat();

    /**
     * Filled by the bindLeProgress and bindAiProgress commands once the layout binds the views.
     * They stay null until then, and updateLevelProgress sets no bars on a card still unbound.
     */
    public HorizontalProgressView leProgress;
    public HorizontalProgressView aiProgress;

    public ObservableField<String> aiText = new ObservableField<>();
    public ObservableField<String> leText = new ObservableField<>();

   public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //noop
        }
    });

    public BindingCommand bindLeProgress = new BindingCommand(new BindingConsumer<HorizontalProgressView>() {
        @Override
        public void call(HorizontalProgressView progress) {
            // Whichever bar binds second triggers the refresh, and the catch keeps any exception
            // from that refresh inside this command.
            try {
                leProgress = progress;
                refreshWhenBound();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public BindingCommand bindAiProgress = new BindingCommand(new BindingConsumer<HorizontalProgressView>() {
        @Override
        public void call(HorizontalProgressView progress) {
            try {
                aiProgress = progress;
                refreshWhenBound();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    public ItemStarLevelVM(@NonNull MineStarVM viewModel, int bgRes, int icon, int textRes, String levelId) {
        super(viewModel);
        // Bar width is 85% of the screen width, e.g. a 1080-pixel-wide screen gives 918.0, and the
        // double product is cast to float.
        progressWidth.set((float)(ScreenUtils.getScreenWidth() * 0.85));
        this.backgroundRes.set(bgRes);
        this.iconRes.set(icon);
        this.textRes.set(textRes);
        // Only the first card is built with this text image, so the zero-level text starts visible
        // there alone until updateLevelProgress hides it for a user with a level.
        if (textRes == R.mipmap.ic_star_00_text) {
            zeroTextVisible.set(View.VISIBLE);
        }

        viewModel.user.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                User user = viewModel.user.get();
                // TextUtils.equals treats two nulls as equal, so the first card, built with a null
                // id, also gets the marker when the user's idLevel is null. The callback only ever
                // sets the marker visible and never hides it.
                if (TextUtils.equals(levelId, user.idLevel)) {
                    levelVisible.set(View.VISIBLE);
                }
            }
        });
    }


    /**
     * The user's own card (the one showing its level marker) may bind after the load: its bars then
     * show the user's progress as soon as both are bound.
     */
    private void refreshWhenBound() {
        if (leProgress != null && aiProgress != null && levelVisible.get() == View.VISIBLE) {
            MineStarVM.refreshLevel(viewModel);
        }
    }

    public BindingCommand leDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showLevelDesc(1);
        }
    });

    public BindingCommand aiDescCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showLevelDesc(2);
        }
    });

}
