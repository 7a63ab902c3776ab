/*
 * Drives a star-level screen: a fixed list of four star-level cards, a privilege list for the
 * chosen level, and a review-status timeline. loadStarInfo fetches user, level-privilege and about
 * data together and stores them in observable fields. On success it fires loadSucceedEvent and
 * fills the user's card through updateLevelProgress. The cards call back into refreshLevel and
 * showLevelDesc, and selectLevel rebuilds prerogativeItems from the stored levelPowerInfo, so it
 * has content only after a load. loadVerifyStatus separately rebuilds verifyItems and the status
 * icon from the clause status.
 */
package com.galsario.platform.ui.star.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.galsario.library.utils.BigDecimalUtil;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AboutInfo;
import com.galsario.platform.data.entity.ClauseStatusInfo;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.LevelPowerInfo;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.data.http.GJResponse;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindAboutUsRq;
import com.galsario.platform.request.userController.FindUserClauseStatusRq;
import com.galsario.platform.request.userController.UserInfoRq;
import com.galsario.platform.request.userController.UserLevelPowerListRq;
import com.galsario.platform.ui.base.viewmodel.ListViewModel;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.xuexiang.xui.utils.StatusBarUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;

public class MineStarVM extends ListViewModel<GJRepository> {

    public ObservableField<Integer> statusBarHeight = new ObservableField<>();
    /**
     * Stays null until loadStarInfo parses a level response; selectLevel checks for that, while
     * showLevelDesc relies on its catch.
     */
    public ObservableField<LevelPowerInfo> levelPowerInfo = new ObservableField<>();
    /**
     * Setting this fires each ItemStarLevelVM callback registered in its constructor, and each
     * compares the new user's idLevel with its own level id.
     */
    public ObservableField<User> user = new ObservableField<>();
    public ObservableField<String> estimateTime = new ObservableField<>();
    public ObservableField<String> aboutContent = new ObservableField<>();

    /**
     * Starts at the waiting icon; only loadVerifyStatus changes it, and a status outside 0 to 2
     * leaves the previous icon.
     */
    public ObservableInt statusIcon = new ObservableInt(R.mipmap.ic_ps_wait_n);
    /**
     * Turned visible for status 1 and not reset to gone anywhere in this class.
     */
    public ObservableInt passIconVisible = new ObservableInt(View.GONE);

    /**
     * loadSucceedEvent fires once per successful loadStarInfo, before the progress refresh;
     * passEvent fires when the clause status is 1.
     */
    public SingleLiveEvent loadSucceedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent passEvent = new SingleLiveEvent<>();

    /**
     * Index of the chosen level, 0 to 3, matching the card order built in the constructor; -1
     * means nothing chosen yet.
     */
    public int selectedLevel = -1;

    public ObservableList<MultiItemViewModel> prerogativeItems = new ObservableArrayList<>();
    /**
     * Each privilege entry is bound to the viewModel variable of adapter_star_prerogative_item,
     * and verifyItemBinding does the same for the review rows.
     */
    public ItemBinding<MultiItemViewModel> prerogativeItemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_star_prerogative_item);

    public ObservableList<MultiItemViewModel> verifyItems = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> verifyItemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_star_verify_item);


    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //noop
        }
    });

    public MineStarVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        int height = StatusBarUtils.a(application);
        statusBarHeight.set(height);
        setTitle("我的星级");
        // Card order is fixed: index 0 has no level id, and indexes 1 to 3 carry ids 5, 4 and 3.
        // updateLevelProgress looks cards up by these indexes, and selectLevel uses the same 0 to
        // 3 numbering for the common, txLevel, yxLevel and jxLevel data.
        items.add(new ItemStarLevelVM(this, R.mipmap.bg_star_00, 0, R.mipmap.ic_star_00_text, null));
        items.add(new ItemStarLevelVM(this, R.mipmap.bg_star_01, R.mipmap.ic_star_01, R.mipmap.ic_star_01_text, "5"));
        items.add(new ItemStarLevelVM(this, R.mipmap.bg_star_02, R.mipmap.ic_star_02, R.mipmap.ic_star_02_text, "4"));
        items.add(new ItemStarLevelVM(this, R.mipmap.bg_star_03, R.mipmap.ic_star_03, R.mipmap.ic_star_03_text, "3"));

    }

    /**
     * 选中星级
     */
    public void selectLevel(int level) {

        // The selection starts at -1 (none), so the first selection, level 0 included, fills the list.
        if (level == selectedLevel) return;
        selectedLevel = level;

        // Clearing before any check means each early return below leaves the list empty; a level
        // outside 0 to 3 also ends with an empty list because no case matches.
        prerogativeItems.clear();
        if (ObjectUtils.isEmpty(levelPowerInfo.get())) return;

        LevelPowerInfo levelPowerInfo = this.levelPowerInfo.get();
        List<ItemPrerogativeVM> list = new ArrayList();
        switch (level) {
            case 0:
                if (ObjectUtils.isEmpty(levelPowerInfo.common)) return;
                // Each case converts that level's bean into icon beans and wraps each one as an
                // ItemPrerogativeVM; the four cases differ only in which field of levelPowerInfo
                // they read.
                List<LevelPowerInfo.LevelBean.IconBean> commons = Utils.transform(levelPowerInfo.common.level);
                for (LevelPowerInfo.LevelBean.IconBean common : commons) {
                    list.add(new ItemPrerogativeVM(this, common.icon, common.powerName));
                }
                break;
            case 1:
                if (ObjectUtils.isEmpty(levelPowerInfo.txLevel)) return;
                List<LevelPowerInfo.LevelBean.IconBean> txs = Utils.transform(levelPowerInfo.txLevel.level);
                for (LevelPowerInfo.LevelBean.IconBean tx : txs) {
                    list.add(new ItemPrerogativeVM(this, tx.icon, tx.powerName));
                }
                break;
            case 2:
                if (ObjectUtils.isEmpty(levelPowerInfo.yxLevel)) return;
                List<LevelPowerInfo.LevelBean.IconBean> yxs = Utils.transform(levelPowerInfo.yxLevel.level);
                for (LevelPowerInfo.LevelBean.IconBean yx : yxs) {
                    list.add(new ItemPrerogativeVM(this, yx.icon, yx.powerName));
                }
                break;
            case 3:
                if (ObjectUtils.isEmpty(levelPowerInfo.jxLevel)) return;
                List<LevelPowerInfo.LevelBean.IconBean> jxs = Utils.transform(levelPowerInfo.jxLevel.level);
                for (LevelPowerInfo.LevelBean.IconBean jx : jxs) {
                    list.add(new ItemPrerogativeVM(this, jx.icon, jx.powerName));
                }
                break;
        }
        // Items are added in one batch after the loop, so observers see a single insertion for the
        // whole level.
        prerogativeItems.addAll(list);
    }

    /**
     * 刷新用户当前级别信息
     */
    public static void refreshLevel(MineStarVM viewModel) {
        // Static entry point the cards reach through ItemStarLevelVM.refreshWhenBound;
        // loadStarInfo calls it too after a successful load.
        viewModel.updateLevelProgress();
    }

    public void showLevelDesc(int level) {
        // A null levelPowerInfo makes the field reads throw and the catch swallows it, so no
        // dialog appears before a load. Level 1 shows leDesc and level 2 shows aiDesc, while any
        // other value or an empty text shows nothing.
        try {
            if (level == 1) {
                if (!TextUtils.isEmpty(levelPowerInfo.get().leDesc)) {
                    // The dialog is built on whatever activity AppManager reports as current.
                    MaterialDialogUtils.showBasicDialog(AppManager.getAppManager().currentActivity(), levelPowerInfo.get().leDesc).g();
                }
            } else if (level == 2) {
                if (!TextUtils.isEmpty(levelPowerInfo.get().aiDesc)) {
                    MaterialDialogUtils.showBasicDialog(AppManager.getAppManager().currentActivity(), levelPowerInfo.get().aiDesc).g();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取 级别信息、等级优选权、关于信息
     */
    public void loadStarInfo() {
        // Without a logged-in GJUser nothing is requested and no dialog is shown.
        if (GJUser.getUser() == null) return;
        // zip waits for all three requests and calls the combiner once with one response from
        // each; an error from any request goes to onError, which ignores it.
        Observable.zip(model.get(new UserInfoRq()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this),
                model.get(new UserLevelPowerListRq()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this),
                model.get(new FindAboutUsRq("6")).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this),
                new Function3<GJResponse, GJResponse, GJResponse, Boolean>() {
                    @Override
                    public Boolean apply(GJResponse userResponse, GJResponse levelResponse, GJResponse aboutResponse) throws Exception {
                        boolean isSucceed = false;
                        try {
                            JsonResponse responseUser = parseResponse(userResponse);
                            JsonResponse responseLevel = parseResponse(levelResponse);
                            JsonResponse responseAboutUs = parseResponse(aboutResponse);
                            // Success needs the user and level responses to have code 200, while
                            // the about response is optional. isSucceed is fixed here, so if an
                            // IllegalArgumentException or JSONException is thrown while parsing
                            // below, it is caught and the computed value is still returned.
                            isSucceed = ObjectUtils.isNotEmpty(responseUser) && ObjectUtils.isNotEmpty(responseLevel); //两个数据都请求成功
                            //解析用户数据
                            User userBean = responseUser.getBean(User.class, false);
                            // user is set before levelPowerInfo, so the cards' callbacks run while
                            // levelPowerInfo still holds its previous value; the progress refresh
                            // waits for onNext, after both are set.
                            user.set(userBean);

                            //解析星级数据
                            LevelPowerInfo levelPowerBean = responseLevel.getBean(LevelPowerInfo.class, false);
                            levelPowerInfo.set(levelPowerBean);

                            //解析关于

                            if (responseAboutUs != null) {
                                AboutInfo aboutBean = responseAboutUs.getBean(AboutInfo.class, false);
                                aboutContent.set(aboutBean.content);
                            }
                        } catch (IllegalArgumentException | JSONException e) {
                            e.printStackTrace();
                        }
                        return isSucceed;
                    }
                }).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // showDialog runs on subscribe and dismissDialog runs in doFinally, so the dialog
                // closes on success, error or disposal alike.
                showDialog();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A false result, from a non-200 user or level response, fires no event and leaves
                // the cards unchanged.
                if (aBoolean) {
                    loadSucceedEvent.call();
                    //更新等级进度
                    refreshLevel(MineStarVM.this);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    public void loadVerifyStatus() {
        // Unlike loadStarInfo, this request shows no loading dialog, and its subscribe and finally
        // hooks are empty.
        model.get(new FindUserClauseStatusRq()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).subscribe(new JsonHandleSubscriber() {

            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    // Rows are cleared only for a successful response, so a failed one keeps the
                    // previous timeline. The switch covers statuses 0, 1 and 2, and any other
                    // value leaves the list empty.
                    if (response.isSucceed()) {
                        verifyItems.clear();
                        ClauseStatusInfo clauseStatusInfo = response.getBean(ClauseStatusInfo.class, false);
                        switch (clauseStatusInfo.status) {
                            // Status 0 gives two checked rows with the wait time and a third
                            // in-progress row with an empty time; only this status sets
                            // estimateTime.
                            case 0:
                                statusIcon.set(R.mipmap.ic_ps_wait_n);
                                estimateTime.set(clauseStatusInfo.estimateTime);
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "满足条件", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "等待评审", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_checking_n, "评审结果", ""));
                                break;
                            // Status 1 differs from status 2 by its icon, the visible pass marker
                            // and passEvent; both fill all three rows as checked, with the last
                            // row showing verifyTime.
                            case 1:
                                statusIcon.set(R.mipmap.ic_ps_pass);
                                passIconVisible.set(View.VISIBLE);
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "满足条件", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "等待评审", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "评审结果", clauseStatusInfo.verifyTime));
                                passEvent.call();
                                break;
                            case 2:
                                statusIcon.set(R.mipmap.ic_ps_error);
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "满足条件", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "等待评审", clauseStatusInfo.waitTime));
                                verifyItems.add(new ItemVerifyVM(MineStarVM.this, R.mipmap.ic_check_n, "评审结果", clauseStatusInfo.verifyTime));
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, such as a parse failure, is printed, and the screen
                    // keeps whatever was set before the throw.
                    e.printStackTrace();
                    //不理
                }
            }
        });

    }

    /**
     * Returns the parsed response only when its code is 200; a null response, any other code or an
     * IOException while reading the body gives null. The response's isShowToas flag is passed
     * through to JsonResponse.getResponse.
     */
    public final synchronized JsonResponse parseResponse(GJResponse response) {
        if (response != null) {
            try {
                JsonResponse responseUser = JsonResponse.getResponse(response.responseBody.string(), response.isShowToas);
                if (responseUser.getCode() == 200) {
                    return responseUser;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fills the user's own card. It hides the zero-level text on card 0, picks the card and level
     * bean by idLevel, and writes the text rows and their visibility. Once that card's bars are
     * bound, it also sets their end progress.
     */
    public final void updateLevelProgress() {
        // Needs user to be set already. Every caller reaches this only after a successful load.
        String idLevel = user.get().idLevel;
        // An empty idLevel leaves every card untouched; an id other than 5, 4 or 3 still hides the
        // zero-level text but matches no card.
        if (TextUtils.isEmpty(idLevel)) return;
        ((ItemStarLevelVM) items.get(0)).zeroTextVisible.set(View.GONE);
        LevelPowerInfo levelPowerInfo = this.levelPowerInfo.get();
        ItemStarLevelVM viewModel = null;
        LevelPowerInfo.LevelBean levelBean = null;
        switch (idLevel) {
            case "5":
                viewModel = (ItemStarLevelVM) items.get(1);
                levelBean = levelPowerInfo.txLevel;
                break;
            case "4":
                viewModel = (ItemStarLevelVM) items.get(2);
                levelBean = levelPowerInfo.yxLevel;
                break;
            case "3":
                viewModel = (ItemStarLevelVM) items.get(3);
                levelBean = levelPowerInfo.jxLevel;
                break;
        }
        if (viewModel != null && levelBean != null) {
            String ai = user.get().ai;
            String le = user.get().le;
            // Each row reads user value over level value, passing "-" as checkNull's fallback for
            // either side.
            viewModel.leText.set(String.format("乐果  %s/%s", MyStringUtils.checkNull(le, "-"), MyStringUtils.checkNull(levelBean.le, "-")));
            viewModel.aiText.set(String.format("爱宝  %s/%s", MyStringUtils.checkNull(ai, "-"), MyStringUtils.checkNull(levelBean.ai, "-")));

            // A row stays hidden when the level gives no threshold for it, and its bar is also
            // skipped below.
            viewModel.leVisible.set(TextUtils.isEmpty(levelBean.le) ? View.GONE : View.VISIBLE);
            viewModel.aiVisible.set(TextUtils.isEmpty(levelBean.ai) ? View.GONE : View.VISIBLE);
            // A card not bound yet gets its bars from ItemStarLevelVM once it binds.
            if (viewModel.leProgress == null || viewModel.aiProgress == null) return;
            try {
                if (!TextUtils.isEmpty(levelBean.le)) {
                    // The quotient is the user's value divided by the level value. Anything above
                    // 1 is capped at 100, and anything else is scaled by 100, so 0.4 becomes 40. A
                    // missing or non-numeric user value throws NumberFormatException, which is
                    // caught, and that also skips the ai bar.
                    double progress = BigDecimalUtil.div(Double.valueOf(le), Double.valueOf(levelBean.le));
                    // For example, le 30 against a level value of 20 gives 1.5, which is capped to
                    // 100; exactly equal values give 1, which is not above 1 and so becomes 100 by
                    // multiplication.
                    progress = progress > 1 ? 100 : BigDecimalUtil.mul(progress, 100);
                    viewModel.leProgress.setEndProgress((float) progress);
                    viewModel.leProgress.c();
                }
                if (!TextUtils.isEmpty(levelBean.ai)) {
                    double progress = BigDecimalUtil.div(Double.valueOf(ai), Double.valueOf(levelBean.ai));
                    progress = progress > 1 ? 100 : BigDecimalUtil.mul(progress, 100);
                    viewModel.aiProgress.setEndProgress((float) progress);
                    viewModel.aiProgress.c();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        // The card models in items are the ItemStarLevelVM instances created in the constructor,
        // each bound through the BR.viewModel variable that getItemVariableId returns.
        return R.layout.adapter_star_level_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }


}
