/*
 * Backs an author profile screen, and initAuthorId must run first: loadAuthorInfo, followAuthor
 * and replyLeaveMessage all return early while authorId is null. loadAuthorInfo fetches the
 * author, posts the bean on RxBus, stores it in author and writes the introduction into the view
 * captured by introCommand. A successful follow or reward ends by calling loadAuthorInfo again to
 * refresh the page. The reward flow builds a bottom sheet of fixed amounts and sends the chosen
 * one through sendReward. A RxBus subscription made in registerRxBus turns FloatEdInfo events with
 * reply code 187 into a leave-message reply to this author.
 */
package com.galsario.platform.ui.common.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.AuthorInfo;
import com.galsario.platform.data.entity.FloatEdInfo;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.musicController.FindAuthorInfoRq;
import com.galsario.platform.request.userController.ReplayLeaveMsgRq;
import com.galsario.platform.request.userController.UserFollowRq;
import com.galsario.platform.request.userWalletController.RewardRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.mine.adapter.PayItemAdapter;
import com.galsario.platform.ui.mine.entity.PayEntity;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.textview.ExpandableTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class AuthorDetailsVM extends ToolbarViewModel<GJRepository> {
    public String authorId;
    /**
     * Height of the status bar in pixels, set once in the constructor.
     */
    public ObservableField<Integer> statusBarHeight = new ObservableField<>();
    /**
     * Vertical centre of the title bar, in pixels, measured from the top of the screen.
     */
    public ObservableField<Integer> titleCenterY = new ObservableField<>();
    /**
     * Holds the view handed over by introCommand. loadAuthorInfo writes the introduction only if
     * the binding has already delivered this view, so a response that arrives earlier leaves the
     * text unset.
     */
    public ObservableField<ExpandableTextView> introView = new ObservableField<>();
    public ObservableField<AuthorInfo> author = new ObservableField<>();
    /**
     * initAuthorId switches this to GONE when authorId equals the current user's pid, which hides
     * the follow control on the user's own page.
     */
    public ObservableInt followVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Kept so that removeRxBus can take this exact subscription out again.
     */
    public Disposable rxBusSubscription;
    /*--------------------------------点击事件---------------------------------------*/
    public SingleLiveEvent dialogEvent = new SingleLiveEvent();
    public BindingCommand dialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dialogEvent.call();
        }
    });

    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            followAuthor();
        }
    });
    public BindingCommand rewardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openRewardDialog();
        }
    });
    /**
     * Receives the ExpandableTextView from the layout through a binding consumer, so the view
     * model can later set its text directly.
     */
    public BindingCommand introCommand = new BindingCommand(new BindingConsumer<ExpandableTextView>() {
        @Override
        public void call(ExpandableTextView view) {
            introView.set(view);
        }
    });

    public AuthorDetailsVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        float dpTopHeight = 140;
        AutoSizeUtils.dp2px(application, dpTopHeight);

        float dpBottomHeight = 57;
        AutoSizeUtils.dp2px(application, dpBottomHeight);

        float dpTitleHeight = 48;
        int statusHeight = StatusBarUtils.a(application);
        int titleHeight = AutoSizeUtils.dp2px(application, dpTitleHeight);
        statusBarHeight.set(statusHeight);
        // Example: a 72 px status bar and a 48 dp title that converts to 144 px give 72 + 144 / 2
        // = 144. For an odd title height, integer division rounds the half down.
        titleCenterY.set(statusHeight + titleHeight / 2);
    }

    public void loadAuthorInfo() {
        if (authorId == null) return;

        FindAuthorInfoRq rq = new FindAuthorInfoRq(authorId);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            // The bean is read without an isSucceed check. An exception from
                            // getBean is caught below before anything is posted or set.
                            AuthorInfo bean = jsonResponse.getBean(AuthorInfo.class, false);
                            // The bean is posted to RxBus subscribers of AuthorInfo before this
                            // screen's own observable is updated.
                            RxBus.getDefault().post(bean);
                            author.set(bean);
                            ExpandableTextView textView = introView.get();
                            // The view is written directly because its text is not bound through
                            // an observable.
                            if (textView != null) textView.setText(MyStringUtils.checkNull(bean.introduction));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void initAuthorId(String authorId) {
        this.authorId = authorId;

        try {
            // Any exception while reading the current user is caught, so authorId stays set and
            // the follow control keeps its default VISIBLE.
            if (TextUtils.equals(authorId, GJUser.getUser().pid)) followVisibility.set(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openRewardDialog() {
        // Any exception while building or showing the sheet is logged, and show() is the last
        // step, so no sheet appears in that case.
        try {
            showRewardDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRewardDialog() {
        // The sheet is attached to whichever activity AppManager reports as current, because the
        // view model holds no activity of its own.
        Activity activity = AppManager.getAppManager().currentActivity();
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.ZLBottomSheetDialog);
        // With dragging disabled, the sheet closes only through the close button, the back key, an
        // outside tap (both enabled below) or a confirmed reward.
        mBottomSheetDialog.getBehavior().setDraggable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_bottom_sheet, null);

        View close = contentView.findViewById(R.id.close);
        View confirm = contentView.findViewById(R.id.confirm);
        close.setOnClickListener(view -> mBottomSheetDialog.dismiss());

        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);

        //流布局
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        FlexboxLayoutManager layoutManager = Utils.flexbox().create(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        final FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(activity);
        itemDecoration.setDrawable(activity.getResources().getDrawable(R.drawable.shape_divider_flex_long));//分割线
        recyclerView.addItemDecoration(itemDecoration);

        // The sheet offers six fixed amounts from 1 to 500. On confirm, the selected entry's
        // getCount() value is sent.
        PayItemAdapter adapter = new PayItemAdapter(null);
        adapter.add(new PayEntity(null, "1"));
        adapter.add(new PayEntity(null, "5"));
        adapter.add(new PayEntity(null, "10"));
        adapter.add(new PayEntity(null, "50"));
        adapter.add(new PayEntity(null, "100"));
        adapter.add(new PayEntity(null, "500"));
        adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener() {
            @Override
            public void a(View itemView, Object item, int position) {
                // The selection lives in the adapter, and confirm reads it back with
                // getSelectItem.
                adapter.select(position);
            }
        });
        recyclerView.setAdapter(adapter);
        confirm.setOnClickListener(view -> {
            PayEntity item = adapter.getSelectItem();
            // If nothing is selected, the sheet stays open and a toast asks the user to choose
            // first.
            if (item == null) {
                XToastUtils.info("请先选择爱宝");
                return;
            }
            mBottomSheetDialog.dismiss();
            // authorId is read when confirm is tapped, not when the sheet was built.
            sendReward(new RewardRq(authorId, item.getCount()));
        });
        mBottomSheetDialog.show();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusSubscription = RxBus.getDefault().toObservable(FloatEdInfo.class).subscribe(new Consumer<FloatEdInfo>() {
            @Override
            public void accept(FloatEdInfo floatEdInfo) throws Exception {
                // Only FloatEdInfo events reach this consumer, and any reply code other than 187
                // is ignored.
                if (floatEdInfo.getReplyCode() == 187) {
                    replyLeaveMessage(floatEdInfo.getContent());
                }
            }
        });
        // The subscription is added to RxSubscriptions so that removeRxBus can remove the same
        // disposable.
        RxSubscriptions.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(rxBusSubscription);
    }

    public void followAuthor() {
        if (authorId == null) return;

        // Following shows no loading dialog. On success the author is reloaded so the page shows
        // the new state.
        UserFollowRq rq = new UserFollowRq(authorId);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                loadAuthorInfo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Accepts any BasicsRequest; openRewardDialog passes a RewardRq. On success it shows a toast
     * and calls loadAuthorInfo to refresh the page, and a failed response changes nothing here.
     */
    public final void sendReward(BasicsRequest rq) {
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                XToastUtils.success("打赏成功");
                                loadAuthorInfo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void replyLeaveMessage(String content) {
        // authorId is copied to a local before the null check, and that same local goes into the
        // request.
        String currentAuthorId = authorId;
        if (currentAuthorId == null) return;

        // isShowMsg is overridden to return {true, true} for this reply request only.
        ReplayLeaveMsgRq rq = new ReplayLeaveMsgRq(currentAuthorId, content){
            @Override
            public boolean[] isShowMsg() {
                return new boolean[] { true,true };
            }
        };
        // This request is sent with post, while the other requests in this class use get.
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
