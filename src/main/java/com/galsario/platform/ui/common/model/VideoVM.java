/*
 * Drives a production detail page that combines a paged comment list with playback of the
 * production's audio. setPid stores the id and calls loadDetail, and the result goes into
 * productionDetail; the change callback on productionDetail refreshes the title and the like
 * icons. Later actions either edit that held object and call notifyChange (like, share) or fetch
 * it again (pay, reward). Player progress arrives through onProgressUpdate, and player state
 * arrives through Messenger handlers registered in onCreate; these are handled only while playTag
 * equals "dgj-details". Comment text arrives as FloatEdInfo events on RxBus and goes to
 * submitComment, which reloads page 1 when the server returns code 200.
 */
package com.galsario.platform.ui.common.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.CommentInfo;
import com.galsario.platform.data.entity.FloatEdInfo;
import com.galsario.platform.data.entity.GJUser;
import com.galsario.platform.data.entity.ProductionDetailsInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.http.BasicsRequest;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.musicController.CommentListRq;
import com.galsario.platform.request.musicController.LikesRq;
import com.galsario.platform.request.musicController.ProductionDetailRq;
import com.galsario.platform.request.musicController.addCommentRq;
import com.galsario.platform.request.userWalletController.PayProductionRq;
import com.galsario.platform.request.userWalletController.RewardRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.ui.common.AuthorDetailsFragment;
import com.galsario.platform.ui.mine.adapter.PayItemAdapter;
import com.galsario.platform.ui.mine.entity.PayEntity;
import com.galsario.platform.ui.mine.pages.PayFragment;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.zliapp.musicplayer.MusicPlayerService;
import com.zliapp.musicplayer.PlayManager;
import com.zliapp.musicplayer.entity.Music;
import com.zliapp.musicplayer.event.PlaylistEvent;
import com.zliapp.musicplayer.event.StatusChangedEvent;
import com.zliapp.musicplayer.playback.PlayProgressListener;
import com.zliapp.musicplayer.utils.FormatUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

/**
 * SimplePageViewModel pages comments with CommentListRq built by createRequest and turns each
 * response into ItemCommentVM rows in parseResponse; PlayProgressListener lets MusicPlayerService
 * push playback progress here.
 */
public class VideoVM extends SimplePageViewModel<CommentListRq> implements PlayProgressListener {

    /**
     * Holds the last position reported by onProgressUpdate. The loading-state handler seeks back
     * to it only when it is above zero.
     */
    public int seekPosition;
    /**
     * While true, onProgressUpdate leaves the seek bar and seekPosition untouched. The
     * loading-state handler clears it after seeking once the player reports prepared.
     */
    public boolean seeking = false;
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set only by loadDetail. Local edits change fields on the held object and then call
     * notifyChange, so the constructor's callback runs again.
     */
    public ObservableField<ProductionDetailsInfo> productionDetail = new ObservableField<>();
    /**
     * Read by loadDetail, payProduction and submitComment, which each return early while it is
     * null.
     */
    public String pid;

    /**
     * loadDetail sets this to GONE when aiNum is above zero and to VISIBLE otherwise; for example,
     * aiNum 0.0 makes it visible.
     */
    public ObservableInt aiVisibility = new ObservableInt(View.GONE);
    public ObservableInt fabVisibility = new ObservableInt(View.GONE);
    public ObservableInt praiseIcon = new ObservableInt(R.mipmap.ic_praise_normal);
    public ObservableInt likeIcon = new ObservableInt(R.mipmap.ic_like_n);
    /**
     * The play_state handler switches this between the pause icon while playing and the play icon
     * otherwise.
     */
    public ObservableInt playPauseIcon = new ObservableInt(R.mipmap.ic_pause);
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Filled by onProgressUpdate as "current/duration", with each part formatted by
     * FormatUtil.formatTime.
     */
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> authorText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();
    /**
     * Stays null until the layout runs seekBarCommand, and onProgressUpdate returns early until
     * then.
     */
    public ObservableField<SeekBar> seekBar = new ObservableField<>();
    /**
     * Replaced by the playlist type of each play_queue_change event. Progress and play-state
     * updates are applied only while it still equals the initial "dgj-details".
     */
    public ObservableField<String> playTag = new ObservableField<>("dgj-details");
    /**
     * False while a like request is in flight, which keeps the like control from starting a second
     * one.
     */
    public ObservableBoolean likeEnabled = new ObservableBoolean(true);
    // Whether the web view loads the detail's HTML content
    public ObservableBoolean isKeText = new ObservableBoolean(true);

    // Data binding variable id used by the comment items
    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    /**
     * Layout inflated for each ItemCommentVM that parseResponse produces.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_item_comment;
    }

    public VideoVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setTitle("作品详情");

        // Runs on every set and every notifyChange of productionDetail. Both like icons come from
        // isLike: "1" picks the liked icons, and any other value, null included, picks the normal
        // ones.
        productionDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!StringUtils.a((CharSequence) productionDetail.get().title))
                    setTitle(productionDetail.get().title);
                praiseIcon.set(TextUtils.equals("1", productionDetail.get().isLike) ?
                        R.mipmap.ic_praise_selected : R.mipmap.ic_praise_normal);
                likeIcon.set(TextUtils.equals("1", productionDetail.get().isLike) ?
                        R.mipmap.ic_like_checked : R.mipmap.ic_like_n);
            }
        });
    }

    /* -- UI event -- */
    public class UIChangeObservable {
        public ObservableBoolean isExpanded = new ObservableBoolean(false);
        /**
         * Flipped by toggleCommentPanelCommand on each call.
         */
        public ObservableBoolean isCommentPanelShown = new ObservableBoolean(false);
        /**
         * Set through setSelectedComment. submitComment reads its id as the reply target for code
         * 136.
         */
        public ObservableField<CommentInfo.DataBean> selectedComment = new ObservableField<>();
        /**
         * Fired by shareCommand with no payload for the view to observe.
         */
        public SingleLiveEvent shareEvent = new SingleLiveEvent();
    }

    public BindingCommand toggleCommentPanelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.isCommentPanelShown.set(!uc.isCommentPanelShown.get());
        }
    });
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            payProduction();
        }
    });
    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PlayManager.playPause();
        }
    });
    public BindingCommand rechargeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens PayFragment in a container activity without arguments.
            startContainerActivity(PayFragment.class.getCanonicalName());
        }
    });
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            likeProduction();
        }
    });
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.shareEvent.call();
        }
    });
    public BindingCommand authorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the loaded production's pid under the key "pid", so this needs
            // productionDetail to be loaded.
            startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("pid", productionDetail.get().pid)
                    .build());
        }
    });
    public BindingCommand seekBarCommand = new BindingCommand<>(new BindingConsumer<SeekBar>() {
        @Override
        public void call(SeekBar seekBar) {
            // Keeps the bound SeekBar so onProgressUpdate can write progress and max into it.
            VideoVM.this.seekBar.set(seekBar);
            seekBar.setOnSeekBarChangeListener(seekListener);
        }
    });
    public BindingCommand rewardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showRewardDialog();
        }
    });
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the user releases the thumb. Progress uses the same units as
            // onProgressUpdate's current, because max is set from duration.
            PlayManager.seekTo(seekBar.getProgress());
        }
    };

    @Override
    public void finish() {
        super.finish();
        // When leaving the page while nothing is playing, posts an RxBusContainer with code
        // 2097152 and a null payload.
        if (!PlayManager.isPlaying()) {
            RxBus.getDefault().post(new RxBusContainer<>(2097152, null));
        }
    }

    /**
     * Does nothing before the detail has loaded. On code 200 the like state is flipped locally
     * through toggleLikeLocally instead of reloading the detail.
     */
    public final void likeProduction() {
        if (productionDetail.get() == null)
            return;
        // Turns likeEnabled off before the request and back on when the request ends.
        likeEnabled.set(false);
        ProductionDetailsInfo pui = productionDetail.get();
        BasicsRequest rq = new LikesRq(pui.id, pui.pid);
        // doOnSubscribe(this) hands the subscription to this view model as a Consumer of
        // Disposable. The second doOnSubscribe shows the progress dialog, and doFinally hides it.
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> {
                    dismissDialog();
                    likeEnabled.set(true);
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            if (data.getCode() == 200)
                                toggleLikeLocally();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Flips the like state in place. For example, isLike "1" with likeNum "12" becomes isLike "0"
     * with likeNum "11", and the icons switch to normal.
     */
    public final void toggleLikeLocally() {
        try {
            boolean isLiked = TextUtils.equals("1", productionDetail.get().isLike);
            // Parsing happens before any field changes, so a non-numeric likeNum throws here and
            // leaves icons and counts untouched.
            int likeCount = Integer.parseInt(MyStringUtils.checkNull(productionDetail.get().likeNum, "0"));
            praiseIcon.set(isLiked ? R.mipmap.ic_praise_normal : R.mipmap.ic_praise_selected);
            likeIcon.set(isLiked ? R.mipmap.ic_like_n : R.mipmap.ic_like_checked);
            likeCount = isLiked ? --likeCount : ++likeCount;
            productionDetail.get().likeNum = Integer.toString(likeCount);
            productionDetail.get().isLike = !isLiked ? "1" : "0";
            // notifyChange re-runs the constructor callback, which sets the same icons again from
            // the updated isLike.
            productionDetail.notifyChange();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts progress callbacks into onProgressUpdate; onDestroy removes this listener.
        MusicPlayerService.addProgressListener(this);
        Messenger.getDefault().register(this,
                "com.cyl.music_lake.play_state_loading", StatusChangedEvent.class,
                new BindingConsumer<StatusChangedEvent>() {
                    @Override
                    public void call(StatusChangedEvent statusChangedEvent) {
                        // Restores the saved position once, only when seekPosition is above zero,
                        // the player reports prepared and seeking is set; clearing seeking keeps
                        // later prepared events from seeking again.
                        if (seekPosition > 0 && statusChangedEvent.isPrepared() && seeking) {
                            PlayManager.seekTo(seekPosition);
                            seeking = false;
                        }
                    }
                });
        Messenger.getDefault().register(this,
                "com.cyl.music_lake.play_state", StatusChangedEvent.class,
                new BindingConsumer<StatusChangedEvent>() {
                    @Override
                    public void call(StatusChangedEvent statusChangedEvent) {
                        // State changes for any other queue type are ignored so this page's icon
                        // is left unchanged.
                        if (!TextUtils.equals(playTag.get(), "dgj-details"))
                            return;
                        if (statusChangedEvent.isPlaying()) {
                            playPauseIcon.set(R.mipmap.ic_pause);
                        } else if (!statusChangedEvent.isPlaying()) {
                            playPauseIcon.set(R.mipmap.ic_play);
                        }
                    }
                });
        Messenger.getDefault().register(this,
                "com.cyl.music_lake.play_queue_change", PlaylistEvent.class,
                new BindingConsumer<PlaylistEvent>() {
                    @Override
                    public void call(PlaylistEvent playlistEvent) {
                        // Records which queue the player is now using; the playback handlers
                        // compare it against "dgj-details".
                        playTag.set(playlistEvent.getType());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the loading-state and play-state handlers by their tokens, then stops
        // progress callbacks.
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state_loading");
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state");
        MusicPlayerService.removeProgressListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts the held detail object, including any local like or forward count changes, to
        // RxBus subscribers when the page pauses.
        if (productionDetail.get() != null)
            RxBus.getDefault().post(productionDetail.get());
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Skips updates until a seek bar is bound, while another queue is playing, and while
        // seeking is set.
        if (seekBar.get() == null || !TextUtils.equals(playTag.get(), "dgj-details"))
            return;
        if (seeking) {
            return;
        }
        // Example: current 65000 and duration 180000 give progress 65000 and max 180000. Both
        // longs are cast to int.
        this.seekPosition = (int) current;
        seekBar.get().setProgress((int) current);
        seekBar.get().setMax((int) duration);
        timeText.set(String.format("%s/%s", FormatUtil.formatTime(current), FormatUtil.formatTime(duration)));
    }

    /**
     * Returns early when pid is null. On code 200 the detail is fetched again so the page shows
     * the server's state after payment.
     */
    public final void payProduction() {
        String pid = getPid();
        if (pid == null)
            return;
        BasicsRequest rq = new PayProductionRq(getPid());
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            if (data.getCode() == 200)
                                loadDetail();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a reward bottom sheet in the current foreground activity. Confirming requires a
     * selected amount, closes the sheet and sends a RewardRq with the production's pid and the
     * chosen count. Any exception while building the sheet is printed and no sheet is shown.
     */
    public final void showRewardDialog() {
        try {
            Activity activity = AppManager.getAppManager().currentActivity();
            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.ZLBottomSheetDialog);
            // The sheet cannot be dragged away; it closes through the close button, back, a touch
            // outside, or confirm.
            dialog.getBehavior().setDraggable(false);
            View commentDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_bottom_sheet, null);
            View close = commentDialog.findViewById(R.id.close);
            View confirm = commentDialog.findViewById(R.id.confirm);
            close.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(commentDialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            RecyclerView recyclerView = (RecyclerView) commentDialog.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(Utils.flexbox().create(recyclerView));
            FlexboxItemDecoration mFlexboxItemDecoration = new FlexboxItemDecoration(activity);
            mFlexboxItemDecoration.setDrawable(activity.getResources().getDrawable(R.drawable.shape_divider_flex_long));
            recyclerView.addItemDecoration(mFlexboxItemDecoration);
            PayItemAdapter adapter = new PayItemAdapter(null);
            // Six fixed reward amounts, offered in order: 1, 5, 10, 50, 100 and 500.
            adapter.add(new PayEntity(null, "1"));
            adapter.add(new PayEntity(null, "5"));
            adapter.add(new PayEntity(null, "10"));
            adapter.add(new PayEntity(null, "50"));
            adapter.add(new PayEntity(null, "100"));
            adapter.add(new PayEntity(null, "500"));
            adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener() {
                @Override
                public void a(View itemView, Object item, int position) {
                    // The adapter tracks the selected position, and confirm reads it back with
                    // getSelectItem.
                    adapter.select(position);
                }
            });
            recyclerView.setAdapter(adapter);
            confirm.setOnClickListener(v -> {
                PayEntity selectItem = adapter.getSelectItem();
                if (selectItem == null) {
                    // Without a selection the sheet stays open and only an info toast is shown.
                    XToastUtils.info("请先选择爱宝");
                    return;
                }
                dialog.dismiss();
                submitReward(new RewardRq(productionDetail.get().pid, selectItem.getCount()));

            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept so removeRxBus can take this exact subscription out of RxSubscriptions.
     */
    public Disposable eventSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        eventSubscription = RxBus.getDefault()
                .toObservable(FloatEdInfo.class)
                .subscribe(new Consumer<FloatEdInfo>() {
                    @Override
                    public void accept(FloatEdInfo o) throws Exception {
                        // Only reply codes 135 and 136 reach submitComment; events with any other
                        // code are dropped.
                        if (o.getReplyCode() == 135 || o.getReplyCode() == 136)
                            submitComment(o.getContent(), o.getReplyCode());
                    }
                });
        RxSubscriptions.add(eventSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(eventSubscription);
    }

    @Override
    public CommentListRq createRequest(int pageNum) {
        CommentListRq rq = new CommentListRq(getPid());
        rq.setPagesize(pageNum);
        return rq;
    }

    /**
     * Wraps the loaded detail as a single Music entry in a fixed-size list. Returns null when no
     * detail is loaded, because the resulting exception is caught.
     */
    public List<Music> buildPlayList() {
        try {
            ProductionDetailsInfo info = productionDetail.get();
            Music m = new Music();
            m.setMid(info.id);
            m.setTitle(info.title);
            m.setUri(info.musicUrl);
            m.setLyricist(info.lyricist);
            m.setComposer(info.composer);

            Music[] songs = {m};
            return Arrays.asList(songs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the production details for the current pid.
     */
    public final void loadDetail() {
        // Checks the pid field directly, so callers must set it first, normally through setPid.
        if (pid == null)
            return;
        BasicsRequest rq = new ProductionDetailRq(getPid());
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            // Setting productionDetail runs the change callback, which updates the
                            // title and like icons. A JSONException leaves the previous detail in
                            // place.
                            ProductionDetailsInfo pui = data.getBean(ProductionDetailsInfo.class, false);
                            productionDetail.set(pui);
                            aiVisibility.set(pui.aiNum > 0d ? View.GONE : View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public String getPid() {
        return pid;
    }

    /**
     * Code 135 posts a new comment on the production. Code 136 posts a reply to
     * uc.selectedComment's id, which must be set first. Any other code leaves rq null and returns
     * without a request.
     */
    public final void submitComment(String content, int replayCode) {
        String pid = getPid();
        if (pid == null)
            return;
        BasicsRequest rq = null;
        if (replayCode == 135) {
            rq = new addCommentRq(getPid(), content) {
                @Override
                public boolean[] isShowMsg() {
                    return new boolean[]{true, true};
                }
            };
        } else if (replayCode == 136) {
            String toId = uc.selectedComment.get().id;
            rq = new addCommentRq(getPid(), toId, content) {
                @Override
                public boolean[] isShowMsg() {
                    return new boolean[]{true, true};
                }
            };
        }
        if (rq == null)
            return;
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            // Reloads the first comment page so the new comment shows up.
                            if (data.getCode() == 200)
                                loadPage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setPid(String pid) {
        this.pid = pid;
        // Each call triggers a detail load, even when the same pid is set again.
        loadDetail();
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse jsonResponse, int pageNo) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            List<CommentInfo.DataBean> comments = jsonResponse
                    .getBean(CommentInfo.class, true).data;
            for (CommentInfo.DataBean comment : comments) {
                list.add(new ItemCommentVM(this, comment));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void setSelectedComment(CommentInfo.DataBean comment) {
        try {
            ProductionDetailsInfo detail = productionDetail.get();
            // Selection only happens when the production's pid matches the signed-in user's pid;
            // otherwise the call does nothing.
            if (!TextUtils.equals(detail.pid, GJUser.getUser().pid))
                return;
            // ObservableField.set does not notify when given the same reference, so re-selecting
            // the same comment calls notifyChange to fire observers again.
            if (uc.selectedComment.get() == comment) {
                uc.selectedComment.notifyChange();
            } else uc.selectedComment.set(comment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller builds the share request. On success the forward count goes up by one locally,
     * for example "7" becomes "8", and observers are notified.
     */
    public void submitShare(BasicsRequest rqShare) {
        model.get(rqShare)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            if (data.isSucceed()) {
                                XToastUtils.success("分享成功");
                                int oI = Integer.parseInt(MyStringUtils.checkNull(productionDetail.get().forwardNum, "0"));
                                int newInt = oI + 1;
                                Logger.c("newInt:" + newInt);
                                Objects.requireNonNull(productionDetail.get()).forwardNum = Integer.toString(newInt);
                                productionDetail.notifyChange();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * On success shows a toast and fetches the detail again, so the page shows the server's
     * updated values.
     */
    public final void submitReward(BasicsRequest rq) {
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse data) {
                        try {
                            if (data.isSucceed()) {
                                XToastUtils.success("打赏成功");
                                loadDetail();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
