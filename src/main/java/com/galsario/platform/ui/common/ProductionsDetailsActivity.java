/*
 * Shows a production's details with its comments paged into a list, and plays it either as a video
 * in the embedded player or as music through PlayManager. initData takes the id from saved state
 * or the launching intent and loads page 1. When the view model sets productionDetail, the item
 * type picks video setup or music playback, and isPlaybackActive makes that happen only once.
 * Observers on the view model open a floating editor for comments or replies and start sharing,
 * while lifecycle methods pause, resume and release the player.
 */
package com.galsario.platform.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pay.wechat.OnWeChatShareListener;
import com.android.pay.wechat.WeChatShare;
import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.PageActivity;
import com.galsario.platform.base.TypeUtils;
import com.galsario.platform.base.view.floatEditor.EditorHolder;
import com.galsario.platform.base.view.floatEditor.InputCheckRule;
import com.galsario.platform.data.entity.CommentInfo;
import com.galsario.platform.data.entity.ProductionDetailsInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.databinding.FragmentVideoBinding;
import com.galsario.platform.request.musicController.ForwardMusicRq;
import com.galsario.platform.ui.activity.FloatEditorActivity;
import com.galsario.platform.ui.common.model.VideoVM;
import com.galsario.platform.utils.GlideEngine;
import com.galsario.platform.utils.JSBridge;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.IntentUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ImageUtils;
import com.zliapp.musicplayer.PlayManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;

public class ProductionsDetailsActivity extends PageActivity<FragmentVideoBinding, VideoVM> implements SceneRestorable {
    public OrientationUtils orientationUtils;
    /**
     * Set once video setup or music playback has run, so later productionDetail updates are
     * ignored; it stays false for a paid item, which lets a later update retry.
     */
    public boolean isPlaybackActive = false;
    /**
     * Becomes true only in the player callback l, and gates both forwarding configuration changes
     * and releasing the player in onDestroy.
     */
    public boolean isPrepared;
    public boolean isPaused;
    /**
     * Timestamp taken in onCreate; onBackPressed ignores presses made within 1200 ms of it.
     */
    public long createTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The base PageActivity pages comments into this list and refresh layout.
        return binding.commentList;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public boolean autoRefresh() {
        // No automatic first refresh, because initData calls loadPage(1) itself once the id is
        // set.
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is read first and the intent second, so when both carry param_id the
        // intent's value is the one the view model keeps.
        if (savedInstanceState != null) {
            String id = savedInstanceState.getString("param_id");
            viewModel.setPid(id);
        }
        if (getIntent().getExtras() != null) {
            String id = getIntent().getExtras().getString("param_id");
            viewModel.setPid(id);
        }
        // 屏幕方向处理
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // 默认不触发系统转屏
        orientationUtils.setEnable(false);
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        // 全屏按钮的监听
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(ProductionsDetailsActivity.this, true, true);
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JSBridge(), "JSBridge");
        viewModel.uc.isExpanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // no action needed for this event
            }
        });
        viewModel.hideInput();
        viewModel.loadPage(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.isCommentPanelShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Request code 135 is distinct from the 136 used for replies below, so the two
                // editor results can be told apart.
                FloatEditorActivity.start(ProductionsDetailsActivity.this, new EditorHolder(R.layout.reply_floating_layout, R.id.confirm, R.id.multiEditText), new InputCheckRule(1000, 1), 135);
            }
        });
        viewModel.uc.selectedComment.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                CommentInfo.DataBean info = viewModel.uc.selectedComment.get();
                // The reply editor adds a title line built from the selected comment's nickname.
                FloatEditorActivity.start(ProductionsDetailsActivity.this, new EditorHolder(R.layout.reply_floating_layout, R.id.confirm, R.id.multiEditText, R.id.title, String.format("回复 %s", info.nickname)), new InputCheckRule(1000, 1), 136);
            }
        });
        viewModel.uc.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                shareToWeChat();
            }
        });
        viewModel.productionDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The detail object can be set more than once, so the video player is built and
                // the music started only once.
                if (isPlaybackActive) return;
                ProductionDetailsInfo item = viewModel.productionDetail.get();
                // Types other than video and music do nothing here and leave isPlaybackActive
                // false.
                switch (TypeUtils.Details.valueOf(item.type)) {
                    case DETAILS_VIDEO:
                        // setupVideoPlayer returns false without building anything when aiNum is
                        // above zero, so the flag stays false and the next detail update tries
                        // again.
                        isPlaybackActive = setupVideoPlayer(item);
                        break;
                    case DETAILS_MUSIC:
                        viewModel.fabVisibility.set(View.VISIBLE);
                        playMusic(item);
                        // Behind the paywall the music has no url yet; it plays once paid.
                        isPlaybackActive = item.aiNum <= 0.0;
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Example: a press 800 ms after onCreate is dropped, while one at 1500 ms goes on to the
        // checks below.
        if ((System.currentTimeMillis() - createTime) < 1200) return;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // If this call returns true, the press is consumed here and the activity is not finished.
        if (GSYVideoManager.b(this)) {
            return;
        }
        // The bus event is posted with a null payload only when music is not playing at the time
        // of leaving.
        if (!PlayManager.isPlaying()) {
            RxBus.getDefault().post(new RxBusContainer<>(2097152, null));
        }
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPrepared && !isPaused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate so the back-press guard counts from the earliest point of
        // creation.
        createTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        StatusBarUtils.a(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if it reached the prepared callback; an unbuilt player is
        // left alone.
        if (isPrepared) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which is then handed to MobLink.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }


    @Override
    public void onPause() {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        // isPaused is set after the player is paused and cleared in onResume, so
        // onConfigurationChanged skips rotation while in the background.
        isPaused = true;
    }

    @Override
    public void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }


    @Override
    public void onReturnSceneData(Scene scene) {
        Logger.c("Product completeRestore");
        Logger.c(scene.path);
        Logger.c(scene.params.toString());
        try {
            // Copies the scene's id into the intent under param_id, the key initData reads; any
            // exception is printed and swallowed.
            if (scene.getParams().containsKey("id")) {
                getIntent().putExtra("param_id", scene.getParams().get("id").toString());
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // Stored under the same key initData restores from, so a recreated activity reloads
            // the same production.
            outState.putString("param_id", viewModel.getPid());
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Calls playPause on PlayManager and then empties its queue; it runs before new music starts
     * and again in the video callback l.
     */
    public final void pausePlayback() {
        PlayManager.playPause();
        PlayManager.clearQueue();
    }

    @Override
    public VideoVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VideoVM.class);
    }

    /**
     * For a paid item (aiNum above zero) nothing is built and false is returned; otherwise the
     * player is built with musicUrl as its source and true is returned.
     */
    public final boolean setupVideoPlayer(ProductionDetailsInfo item) {
        if (item.aiNum > 0.0) {
            return false;
        }
        //增加封面
        ImageView imageView = null;
        // A cover view is made only when the image string is non-empty; otherwise the builder gets
        // a null thumb.
        if (!MyStringUtils.isEmpty(item.image)) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideEngine.createGlideEngine().loadImage(this, item.image, imageView);
        }
        //增加title
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedShowWifiTip(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(item.musicUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(item.title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void i(String url, Object... objects) {
                        super.i(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void l(String url, Object... objects) {
                        super.l(url, objects);
                        // Turns on the orientation handling that initData disabled, marks the
                        // player prepared and stops the music queue.
                        orientationUtils.setEnable(true);
                        isPrepared = true;
                        pausePlayback();
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the screen turns orientation handling off, and unlocking turns it
                    // back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.videoPlayer);
        return true;
    }

    public final void playMusic(ProductionDetailsInfo item) {
        viewModel.titleText.set(item.title);
        // Lyricist and composer labels are set only when non-empty, so an empty value leaves the
        // earlier text in place.
        if (!MyStringUtils.isEmpty(item.lyricist)) {
            viewModel.authorText.set(String.format("作词:%s", item.lyricist));
        }
        if (!MyStringUtils.isEmpty(item.composer)) {
            viewModel.descriptionText.set(String.format("作曲:%s", item.composer));
        }
        //暂停当前播放音乐
        List list = viewModel.buildPlayList();
        // With a null playlist nothing is paused or played; otherwise the current music is stopped
        // first, and playback starts from index 0 after RxJavaUtils.delay(1).
        if (list != null) {
            pausePlayback();
            RxJavaUtils.delay(1, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    PlayManager.play(0, list, "dgj-details");
                }
            });
        }
    }

    public final void shareToWeChat() {
        ProductionDetailsInfo info = viewModel.productionDetail.get();
        // Without a loaded detail, sharing does nothing.
        if (info == null) return;
        WeChatShare.Builder builder = new WeChatShare.Builder(this);
        builder.setType(80);
        builder.setAppId("YOUR_WECHAT_APP_ID");
        builder.setScene(0);
        builder.setTitle(info.title);
        builder.setDescription(String.format("%s", info.detail));
        // Video and music share one thumbnail icon, while web details use the logo.
        switch (TypeUtils.Details.valueOf(info.type)) {
            case DETAILS_VIDEO:
            case DETAILS_MUSIC:
                builder.setThumb(ImageUtils.a(R.mipmap.ic_video_start_n));
                break;
            case DETAILS_WEB:
                builder.setThumb(ImageUtils.a(R.mipmap.ic_logo));
                break;
        }
        // The shared page link ends with the production id as the mid query value.
        builder.setWebpageUrl(MyStringUtils.concat("https://api.host.example/", "index.html#/details?mid=", info.id));
        builder.setListener(new OnWeChatShareListener() {
            @Override
            public void onResult(int err, String msg) {
                // The share is reported to the server, using the current pid, only when the result
                // code is 1.
                if (err == 1 && viewModel != null) {
                    viewModel.submitShare(new ForwardMusicRq(viewModel.getPid()));
                }
            }
        });
        builder.build();
    }

    public static void launch(String pid) {
        // The intent is built from whichever activity AppManager reports as current, and param_id
        // is the key initData reads.
        Activity activity = AppManager.getAppManager().currentActivity();
        Intent intent = IntentUtils.a(
                activity, ProductionsDetailsActivity.class, null, true);
        Bundle bundle = new ARouterUtils.Builder()
                .put("param_id", pid).build();
        intent.putExtras(bundle);
        ActivityUtils.a(intent);
    }
}
