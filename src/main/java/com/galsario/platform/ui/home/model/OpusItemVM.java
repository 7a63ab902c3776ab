/*
 * Wraps one opus record as a list-item view model whose observable fields feed a data-bound row,
 * copying the display values from the record once, in the constructor. Two click commands read the
 * stored record when tapped: one opens the work's detail screen with its id, the other opens the
 * author page in a container activity with its pid. Both navigate through the parent view model
 * passed to the superclass.
 */
package com.galsario.platform.ui.home.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.entity.OpusItemInfo.DataBean;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class OpusItemVM extends MultiItemViewModel<OpusMoreVM> {
    public DataBean data;

    /**
     * Field initializers run before this body, so the observables already exist when the record's
     * values are copied in.
     */
    public OpusItemVM(@NonNull OpusMoreVM viewModel, DataBean data) {
        super(viewModel);
        this.data = data;
        this.image.set(data.image);
        this.photo.set(data.photo);
        this.title.set(data.title);
        this.totalAi.set(data.totalAi);
        this.totalLe.set(data.totalLe);
    }

    /**
     * These start as empty strings, so the bound views show blank text until the constructor fills
     * them.
     */
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> totalAi = new ObservableField<>("");
    public ObservableField<String> totalLe = new ObservableField<>("");

    /**
     * The record is read when the tap happens, not when the command is built, so the id comes from
     * the current value of data.
     */
    public BindingCommand detailClickCommand =
            new BindingCommand<>(new BindingAction() {
                @Override public void call() {
                    viewModel.startActivity(ProductionsDetailsActivity.class,
                            new ARouterUtils.Builder()
                                    .put("param_id",
                                            data.id)
                                    .build());
                }
            });

    /**
     * The author page is opened by the fragment's canonical class name inside a container
     * activity, with the record's pid as its argument.
     */
    public BindingCommand authorClickCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("pid", data.pid).build());
        }
    });
}
