/*
 * Builds one music row for a production list by copying display fields from a music record into
 * observables. It also derives visibility flags from the record's order and level and from the
 * caller's showMore flag. The cursor and count passed in drive the "more" row: when it is visible,
 * a tap asks the parent model to insert further items after this one, using the stored cursor.
 * Otherwise a tap opens the work's detail screen. A second command opens the author page.
 */
package com.galsario.platform.ui.home.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.TimeUtils;
import com.galsario.platform.data.entity.ProductionInfo.DataBean.CategoryListBean.MusicListBean.MusicsBean;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProductionItemViewModel extends MultiItemViewModel<ProductionListModel>{
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> levelImage = new ObservableField<>("");
    public ObservableField<String> background = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> aiCount = new ObservableField<>("");
    public ObservableField<String> uploadTime = new ObservableField<>("");
    public ObservableField<String> likeCount = new ObservableField<>("");
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> cursor = new ObservableField<>("");
    /**
     * This default is replaced in the constructor by a label that includes the count.
     */
    public ObservableField<String> moreLabel = new ObservableField<>("查看更多");
    /**
     * Every visibility flag starts as GONE, and the constructor sets VISIBLE only where its
     * condition matches.
     */
    public ObservableInt levelBadgeVisibility = new ObservableInt(View.GONE);
    public ObservableInt moreVisibility = new ObservableInt(View.GONE);
    public ObservableInt firstOrderVisibility = new ObservableInt(View.GONE);
    public ObservableInt thirdOrderVisibility = new ObservableInt(View.GONE);
    public ObservableField<MusicsBean> music = new ObservableField<>();

    /**
     * The same command serves two roles. If the "more" row is showing, it passes this item and its
     * cursor so the parent model can load and place the next items. Otherwise it opens the detail
     * screen for the stored music's id.
     */
    public BindingCommand moreClickCommand = new BindingCommand<>(new BindingAction() {
        @Override public void call() {
            if (moreVisibility.get() == View.VISIBLE) {
                viewModel.insertMusicItems(ProductionItemViewModel.this, cursor.get());
            } else {
                viewModel.startActivity(ProductionsDetailsActivity.class,
                        new ARouterUtils.Builder().put("param_id", music.get().id).build());
            }
        }
    });

    /**
     * music is set in the constructor, so get() returns the record passed there when the tap
     * happens.
     */
    public BindingCommand authorClickCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.startContainerActivity(
                    AuthorDetailsFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("pid", music.get().pid).build());
        }
    });

    /**
     * count is used only for the label text. The "more" state depends only on showMore.
     */
    public ProductionItemViewModel(@NonNull ProductionListModel viewModel, MusicsBean musicsBean,
            String cursor, boolean showMore, int count) {
        super(viewModel);
        music.set(musicsBean);
        this.cursor.set(cursor);
        this.image.set(musicsBean.image);
        this.photo.set(musicsBean.photo);
        this.title.set(musicsBean.title);
        this.aiCount.set(musicsBean.totalAi);
        this.likeCount.set(musicsBean.totalLe);
        // The relative time is computed once, against the moment of construction, so it does not
        // refresh while the row stays on screen.
        this.uploadTime.set(TimeUtils.getFriendlyTimeSpanByNow(musicsBean.upTime));
        this.province.set(musicsBean.province);
        this.background.set(musicsBean.bg);
        this.levelImage.set(musicsBean.idLevelImage);
        // At most one of these two badges shows. For example, order 1 shows the first one, order 3
        // shows the third one, and order 2 shows neither.
        this.firstOrderVisibility.set(musicsBean.order == 1 ? View.VISIBLE : View.GONE);
        this.thirdOrderVisibility.set(musicsBean.order == 3 ? View.VISIBLE : View.GONE);
        // The level badge appears only for idLevel 3. The level image is still bound for every
        // level.
        this.levelBadgeVisibility.set(musicsBean.idLevel == 3 ? View.VISIBLE : View.GONE);
        this.moreVisibility.set(showMore ? View.VISIBLE : View.GONE);
        // The count goes into the label through %d, so a count of 5 gives 查看更多(5条).
        this.moreLabel.set(String.format("查看更多(%d条)", count));
    }
}
