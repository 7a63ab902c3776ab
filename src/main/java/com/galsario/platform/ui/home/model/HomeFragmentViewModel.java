/*
 * Backs the home screen: it loads banners, a background playlist, announcements and categories
 * from the repository, fetches weather whenever the city name changes, and drives a small player
 * bar from player events. Those events come through four Messenger registrations made in onCreate
 * and removed in onDestroy, plus a MusicPlayerService progress listener. Most handlers act only
 * while playSource is "Background", the queue type this model plays its own playlist under. The
 * view must pass in its play/pause view and cover image through bindPlayPauseCommand and
 * bindCoverCommand, and handlers that need them do nothing until then. After a successful home
 * load, and on an RxBus container with code 2097152, the playlist restarts from its first track
 * unless the AUTO_PLAY_BACKGROUND preference is false.
 */
package com.galsario.platform.ui.home.model;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.PermissionUtils;
import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.base.view.PlayPauseView;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.HomeTopInfo;
import com.galsario.platform.data.entity.RxBusContainer;
import com.galsario.platform.data.entity.WeatherInfo;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindHomeTopRq;
import com.galsario.platform.request.homeController.GetWeatherRq;
import com.galsario.platform.ui.common.LiveFragment;
import com.galsario.platform.ui.common.MusicControllerFragment;
import com.galsario.platform.ui.common.SearchFragment;
import com.galsario.platform.ui.download.ProductionDownloadFragment;
import com.galsario.platform.ui.mallAdvert.AdMallHomeFragment;
import com.galsario.platform.ui.mallSelfSupport.SelfSupportMallHomeFragment;
import com.galsario.platform.utils.Utils;
import com.tbruyelle.rxpermissions2.Permission;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.zliapp.musicplayer.MusicPlayerService;
import com.zliapp.musicplayer.PlayManager;
import com.zliapp.musicplayer.entity.Music;
import com.zliapp.musicplayer.event.MetaChangedEvent;
import com.zliapp.musicplayer.event.PlaylistEvent;
import com.zliapp.musicplayer.event.StatusChangedEvent;
import com.zliapp.musicplayer.playback.PlayProgressListener;
import com.zliapp.musicplayer.playqueue.PlayQueueManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;

/**
 * Implements PlayProgressListener so that onCreate can register it with MusicPlayerService and it
 * receives onProgressUpdate.
 */
public class HomeFragmentViewModel extends BaseViewModel<GJRepository> implements PlayProgressListener {

    /**
     * Fired from permissionCallBack only when fine location is granted, after the location pop has
     * been hidden.
     */
    public SingleLiveEvent locationPermissionEvent = new SingleLiveEvent<>();
    /**
     * Restored from the "PLAY_MODE" preference in onCreate, with 0 when nothing is stored, and
     * updated by switchPlayModeCommand. This model only ever writes 0 or 1 here.
     */
    public ObservableField<Integer> playMode = new ObservableField<>();

    /**
     * Set once in initObservers to 62 dp converted to pixels for the current application.
     */
    public ObservableField<Integer> coverSizePx = new ObservableField<>();

    /**
     * Rebuilt on each successful home load. Each item takes the banner image as imgUrl and the
     * banner mid as obj.
     */
    public ObservableArrayList<ZLBannerItem> bannerItems = new ObservableArrayList<>();

    /**
     * After a successful load this holds exactly one entry: annList passed through StringUtils.a.
     */
    public ObservableArrayList<String> announcements = new ObservableArrayList<>();
    /**
     * Holds at most one title: the metachanged handler clears it and adds the current track's
     * title each time.
     */
    public ObservableArrayList<String> playingTitles = new ObservableArrayList<>();

    public ObservableArrayList<HomeTopInfo.CategoryListBean> categories = new ObservableArrayList<>();

    public ObservableField<String> weatherLocation = new ObservableField<>("--");
    public ObservableField<String> weatherTemperature = new ObservableField<>("--");
    public ObservableField<String> weatherReportTime = new ObservableField<>("--");
    public ObservableField<String> weatherDescription = new ObservableField<>("--");
    /**
     * Every change triggers fetchWeather through the callback set up in initObservers. It starts
     * empty, so no weather request is made until a city is set.
     */
    public ObservableField<String> cityName = new ObservableField<>("");

    /**
     * Null until bindPlayPauseCommand runs. Every use checks for null first.
     */
    public ObservableField<PlayPauseView> playPauseView = new ObservableField<>();

    public ObservableInt bannerVisibility = new ObservableInt(View.GONE);
    public ObservableInt playBarVisibility = new ObservableInt(View.GONE);
    /**
     * GONE while the active queue is "Background" or "queue", and VISIBLE for any other queue
     * type. The play_state handler also hides it while another queue is paused.
     */
    public ObservableInt playControlVisibility = new ObservableInt(View.GONE);

    /**
     * Shown when fine location is not granted and the user has not closed the pop. It is also
     * shown on every denial.
     */
    public ObservableInt locationPopVisibility = new ObservableInt(View.GONE);

    /**
     * Set true only by requestLocationCommand, so the AppUtils.a() call in permissionCallBack
     * follows only a user-started request. It is reset after that call.
     */
    public boolean locationRequested = false;

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Events for the view. dataLoadedEvent fires after every outcome of fetchHomeTop: success,
     * defined error, error, or parse failure. delayedPlayEvent fires 500 ms after a successful
     * load.
     */
    public class UIChangeObservable {
        public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent permissionDeniedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent delayedPlayEvent = new SingleLiveEvent<>();
    }


    /**
     * Tracks from the latest successful home load. The play, previous and next commands return
     * early while it is empty.
     */
    public List<Music> playlist = new ArrayList<>();
    // Type of the queue currently playing; "Background" is this screen's own playlist
    public ObservableField<String> playSource = new ObservableField<>("Background");
    /**
     * Kept so that removeRxBus can remove exactly this subscription from RxSubscriptions.
     */
    public Disposable rxBusDisposable;

    public HomeFragmentViewModel(@NonNull Application application, GJRepository model) {
        super(application, model);
        // Runs in the constructor, so the property callbacks and the initial location pop state
        // exist before the view binds.
        initObservers();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with removeProgressListener in onDestroy.
        MusicPlayerService.addProgressListener(this);
        Messenger.getDefault().register(this, "com.cyl.music_lake.metachanged", MetaChangedEvent.class, new BindingConsumer<MetaChangedEvent>() {
            @Override
            public void call(MetaChangedEvent event) {
                if (!TextUtils.equals(playSource.get(), "Background")) {
                    return;
                }
                // A metachanged event without a music object leaves the shown title unchanged.
                if (event.getMusic() != null) {
                    Music music = event.getMusic();
                    playingTitles.clear();
                    playingTitles.add(music.getTitle());
                }
            }
        });

        Messenger.getDefault().register(this, "com.cyl.music_lake.play_state_loading", StatusChangedEvent.class, new BindingConsumer<StatusChangedEvent>() {
            @Override
            public void call(StatusChangedEvent event) {
                if (!TextUtils.equals(playSource.get(), "Background")) {
                    return;
                }
                // The view shows loading while the track is not yet prepared. This is the only
                // place the loading state is cleared after previousCommand or nextCommand set it.
                boolean isLoading = !event.isPrepared();
                setPlayPauseLoading(isLoading);
            }
        });
        Messenger.getDefault().register(this, "com.cyl.music_lake.play_state", StatusChangedEvent.class, new BindingConsumer<StatusChangedEvent>() {
            @Override
            public void call(StatusChangedEvent event) {
                System.out.println("\u6682\u505c\u6216\u64ad\u653e  " + event.isPlaying());
                // When another queue is active, the play/pause view is left alone and only the
                // rotating cover and its control follow the playing state. rotateAnimator is only
                // created once bindCoverCommand has run, so the cover is left alone until it has
                // been bound.
                if (!TextUtils.equals(playSource.get(), "Background")
                ) {
                    // Another queue is playing: drive the rotating cover instead of the play/pause view
                    if (!event.isPlaying()) {
                        if (rotateAnimator != null) rotateAnimator.cancel();
                        playControlVisibility.set(View.GONE);
                    } else {
                        if (rotateAnimator != null) rotateAnimator.start();
                        playControlVisibility.set(View.VISIBLE);
                    }
                    return;
                }
                // For the background queue, the play/pause view mirrors the player's playing
                // state.
                if (playPauseView.get() == null) {
                    return;
                }
                PlayPauseView pauseView = playPauseView.get();
                if (event.isPlaying()) {
                    pauseView.play();
                } else if (!event.isPlaying()) {
                    pauseView.pause();
                }
            }
        });
        Messenger.getDefault().register(this, "com.cyl.music_lake.play_queue_change", PlaylistEvent.class, new BindingConsumer<PlaylistEvent>() {
            @Override
            public void call(PlaylistEvent event) {
                // Setting playSource runs the callback in initObservers, which updates
                // playControlVisibility and starts or cancels the cover rotation.
                playSource.set(event.getType());
                if (!TextUtils.equals(event.getType(), "Background")) {
                    // The play/pause view is only paused once bindPlayPauseCommand has run.
                    if (playPauseView.get() != null) {
                        // The view is paused because progress and state events from a
                        // non-background queue are ignored, so it would otherwise stay showing
                        // playback.
                        playPauseView.get().pause();
                    }
                }
            }
        });

        int playModeValue = SPUtils.getInstance().getInt("PLAY_MODE", 0);
        playMode.set(playModeValue);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each of the four tokens registered in onCreate is unregistered here, together with the
        // progress listener.
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.metachanged");
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state_loading");
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_state");
        Messenger.getDefault().unregister(this, "com.cyl.music_lake.play_queue_change");
        MusicPlayerService.removeProgressListener(this);
        // An animator with infinite repeats runs until it is cancelled, so the cover rotation is
        // stopped when the model is destroyed.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if (!TextUtils.equals(playSource.get(), "Background")) {
            return;
        }
        // Fraction of the track played. For example, current 30000 with duration 120000 gives
        // 0.25.
        float percent = current * 1.0f / duration;
        if (playPauseView.get() == null) {
            return;
        }
        playPauseView.get().setProgress(percent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void permissionCallBack(Permission permission) {
        super.permissionCallBack(permission);
        // Only the fine-location permission is handled here. Granting it hides the pop, and
        // denying it shows the pop again.
        if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && permission.granted) {
            locationPopVisibility.set(View.GONE);
            locationPermissionEvent.call();
        } else if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && !permission.granted) {
            locationPopVisibility.set(View.VISIBLE);
            // Records the denial under the "ACCESS_FINE_LOCATION" preference.
            SPUtils.getInstance().put("ACCESS_FINE_LOCATION", false);

            // Denied permanently after an explicit request from the user
            if (!permission.shouldShowRequestPermissionRationale && locationRequested) {
                // Called only on a permanent denial that followed requestLocationCommand. Clearing
                // the flag keeps a later denial from repeating the call unless the user requests
                // again.
                AppUtils.a();
                locationRequested = false;
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every RxBusContainer posted on the default bus. Only code 2097152 is acted on.
        rxBusDisposable = RxBus.getDefault()
                .toObservable(RxBusContainer.class)
                .subscribe(new Consumer<RxBusContainer>() {
                    @Override
                    public void accept(RxBusContainer rxBusContainer) throws Exception {
                        if (rxBusContainer.getCode() == 2097152){
                            // Autoplay is on unless the preference has been stored as false.
                            boolean autoPlay = SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND",true);
                            if (autoPlay){
                                playFromBeginning();
                            }
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can take it out again.
        RxSubscriptions.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(rxBusDisposable);
    }

    /**
     * Restarts this screen's playlist after a short delay scheduled through RxJavaUtils.delay. If
     * something is playing it first seeks to 0, then plays from index 0 with queue type
     * "Background". Any exception from the player is printed and swallowed inside the consumer.
     */
    public final void playFromBeginning() {
        RxJavaUtils.delay(1L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                try {
                    if (PlayManager.isPlaying()){
                        PlayManager.seekTo(0);
                    }

                    // With an empty playlist only the seek can happen, and nothing new starts.
                    if (playlist.size() > 0) {
                        PlayManager.play(0, playlist, "Background");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests weather for the current cityName. On success it copies temperature, report time and
     * description into the bound fields. On error or a JSONException the fields keep their
     * previous values, which are "--" at first.
     */
    public final void fetchWeather() {
        GetWeatherRq getWeatherRq = new GetWeatherRq(cityName.get());
        model.get(getWeatherRq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(int errorCode) {
                        super.onDefinedError(errorCode);
                    }

                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            WeatherInfo info = jsonResponse.getBean(WeatherInfo.class,false);
                            weatherTemperature.set(info.temperature);
                            weatherReportTime.set(info.reporttime);
                            weatherDescription.set(info.weather);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * This and the similar commands below open a container activity that hosts the named fragment,
     * identified by its canonical class name.
     */
    public BindingCommand openAdMallCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AdMallHomeFragment.class.getCanonicalName());
        }
    });

    public BindingCommand openSelfSupportMallCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SelfSupportMallHomeFragment.class.getCanonicalName());
        }
    });

    public BindingCommand openDownloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ProductionDownloadFragment.class.getCanonicalName());
        }
    });

    /**
     * Reloads the home data. On success this replaces the playlist and may restart playback
     * through the autoplay path.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            fetchHomeTop();
        }
    });

    /**
     * Does nothing when invoked.
     */
    public BindingCommand noOpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand openMusicControllerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MusicControllerFragment.class.getCanonicalName());
        }
    });

    /**
     * Hands the view's PlayPauseView to this model. Loading, progress and play state updates only
     * reach the view after this has run.
     */
    public BindingCommand bindPlayPauseCommand = new BindingCommand<>(new BindingConsumer<PlayPauseView>() {
        @Override
        public void call(PlayPauseView pauseView) {
            playPauseView.set(pauseView);
        }
    });

    /**
     * Null until bindCoverCommand runs. Each later bind replaces it.
     */
    public ObjectAnimator rotateAnimator = null;

    public BindingCommand bindCoverCommand = new BindingCommand(new BindingConsumer<AppCompatImageView>() {
        @Override
        public void call(AppCompatImageView imageView) {
            startRotateAnimation(imageView);
        }
    });

    /**
     * Marks the request as user-started before asking, so permissionCallBack can tell it apart
     * from other requests.
     */
    public BindingCommand requestLocationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            locationRequested = true;

            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    });

    public BindingCommand closeLocationPopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            locationPopVisibility.set(View.GONE);
            // Persisted, so that initObservers on later creations never shows the pop again.
            SPUtils.getInstance().put("CLOSE_FINE_LOCATION_POP",true);
        }
    });

    public final void initObservers() {
        coverSizePx.set(AutoSizeUtils.dp2px(BaseApplication.getInstance(), 62));

        cityName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                fetchWeather();
            }
        });

        playSource.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // For example, "Background" or "queue" gives GONE, and any other queue type gives
                // VISIBLE. The cover rotation then follows that visibility.
                playControlVisibility.set(TextUtils.equals(playSource.get(), "Background") || TextUtils.equals(playSource.get(), "queue") ? View.GONE : View.VISIBLE);
                if (rotateAnimator == null) {
                    return;
                }
                if (playControlVisibility.get() == View.VISIBLE) {
                    rotateAnimator.start();
                } else {
                    rotateAnimator.cancel();
                }
            }
        });
        SPUtils spUtils = SPUtils.getInstance();
        // The pop state is only computed when the user has not closed it before, so it starts GONE
        // in that case.
        if (!spUtils.getBoolean("CLOSE_FINE_LOCATION_POP",false)){
            boolean hasFineLocation = PermissionUtils.isGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            locationPopVisibility.set(hasFineLocation ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Prepares an endless linear rotation of the cover image.
     *
     * @param imageView cover image to rotate
     */
    public final void startRotateAnimation(AppCompatImageView imageView) {
        // The previous animator is cancelled so that two rotations never drive the same view after
        // a rebind.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // Rotates from 0 to 359 degrees every 5000 ms, restarting forever at constant speed
        // because of the linear interpolator. The animator is not started here: the play_state
        // handler and the playSource callback start and cancel it.
        rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 359f);
        rotateAnimator.setDuration(5000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                imageView.setRotation(value);
            }
        });
    }

    /**
     * Shows or hides the loading state of the play/pause view, if one is bound.
     *
     * @param isLoading whether the track is loading
     */
    public final void setPlayPauseLoading(boolean isLoading) {
        if (playPauseView.get() == null) {
            return;
        }
        playPauseView.get().setLoading(isLoading);
    }

    /**
     * Loads the home data and fills banners, playlist, announcements and categories in that order.
     * It then fires dataLoadedEvent, and 500 ms later fires delayedPlayEvent and, if autoplay is
     * on, restarts the playlist. Failure paths fire only dataLoadedEvent.
     */
    public void fetchHomeTop() {
        FindHomeTopRq findHomeTopRq = new FindHomeTopRq();
        model.get(findHomeTopRq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(int errorCode) {
                        super.onDefinedError(errorCode);
                        // Fired on failures too, so the view always learns that loading has ended.
                        uiChangeObservable.dataLoadedEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiChangeObservable.dataLoadedEvent.call();
                    }

                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            // Cleared before parsing, so a parse failure leaves the banners empty.
                            bannerItems.clear();
                            HomeTopInfo homeTopInfo = jsonResponse.getBean(HomeTopInfo.class, false);
                            List<HomeTopInfo.BannerListBean> bannerListBeans = Utils.transform(homeTopInfo.bannerList);
                            for (HomeTopInfo.BannerListBean bannerListBean : bannerListBeans) {
                                ZLBannerItem bannerItem = new ZLBannerItem();
                                bannerItem.imgUrl = bannerListBean.image;
                                bannerItem.obj = bannerListBean.mid;
                                bannerItems.add(bannerItem);
                            }

                            List<HomeTopInfo.MusicListBean> musicListBeans = Utils.transform(homeTopInfo.musicList);
                            List<Music> musicList = new ArrayList<>();
                            for (HomeTopInfo.MusicListBean musicListBean : musicListBeans) {
                                Music music = new Music();
                                // The numeric id becomes the track's mid as a string. The file
                                // path becomes its URI.
                                music.setMid(String.valueOf(musicListBean.id));
                                music.setTitle(musicListBean.name);
                                music.setUri(musicListBean.filePath);
                                musicList.add(music);
                            }
                            // The playlist is replaced only after every track has been built. A
                            // parse failure before this point keeps the old playlist.
                            playlist.clear();
                            playlist.addAll(musicList);

                            announcements.clear();
                            String annStr = StringUtils.a(homeTopInfo.annList);
                            announcements.add(annStr);

                            List<HomeTopInfo.CategoryListBean> categoryListBeans = Utils.transform(homeTopInfo.categoryList);
                            // On a parse failure, lists cleared before the failing step stay
                            // empty, and those after it keep their old contents.
                            categories.clear();
                            for (HomeTopInfo.CategoryListBean categoryListBean : categoryListBeans){
                                categories.add(categoryListBean);
                            }

                            uiChangeObservable.dataLoadedEvent.call();
                            // Autoplay is checked only when the delay fires, so a preference
                            // change within those 500 ms still applies.
                            RxJavaUtils.delayMilli(500L, new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    uiChangeObservable.delayedPlayEvent.call();
                                    boolean autoPlay = SPUtils.getInstance().getBoolean("AUTO_PLAY_BACKGROUND",true);
                                    if (autoPlay){
                                        playFromBeginning();
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The view is still told that loading has ended, but no autoplay is
                            // scheduled.
                            uiChangeObservable.dataLoadedEvent.call();
                        }
                        // Logs the full response after both a successful parse and a parse
                        // failure.
                        Log.e("ContentValues", "onSucceed: " + jsonResponse.getFullData());
                    }
                });
    }

    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Nothing happens until a home load has filled the playlist.
            if (playlist.size()==0){
                return;
            }
            if (!TextUtils.equals(playSource.get(), "Background")) {
                // Another queue is active: restart this screen's playlist
                playFromBeginning();
            } else {
                // Only when the background queue is active does this toggle the player's current
                // track.
                PlayManager.playPause();
            }
        }
    });
    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (playlist.size()==0){
                return;
            }
            // Acts on whatever queue the player holds; the active queue type is not checked. The
            // loading state set here is cleared only by a play_state_loading event that reports
            // the track as prepared.
            setPlayPauseLoading(true);
            PlayManager.prev();
        }
    });
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (playlist.size()==0){
                return;
            }
            setPlayPauseLoading(true);
            PlayManager.next();
        }
    });
    public BindingCommand switchPlayModeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The play queue manager returns its new mode. Only 0 and 1 are persisted and shown;
            // any other value leaves both playMode and the preference unchanged.
            int playModeInt = PlayQueueManager.INSTANCE.updatePlayMode();
            switch (playModeInt) {
                case 0:
                    SPUtils.getInstance().put("PLAY_MODE", 0);
                    playMode.set(0);
                    break;
                case 1:
                    SPUtils.getInstance().put("PLAY_MODE", 1);
                    playMode.set(1);
                    break;
            }
        }
    });
    public BindingCommand openSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchFragment.class.getCanonicalName());
        }
    });
    public BindingCommand openLiveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(LiveFragment.class.getCanonicalName());
        }
    });
}
