/*
 * A searchable, paged list of a platform's music in which each result row is an ItemMusicVM that
 * can show the state of a download. downloadMusic asks the server for a URL. An empty URL leads
 * through promptPayment and payForMusic to a paid URL, and a URL is passed to startDownload, which
 * queues a Fetch request tagged with the music id. Fetch listener events and the reloaded
 * downloads list both reach the rows through updateItemDownload, which matches rows by that tag.
 * fetch is built in onCreate, so onCreate must run before any download, resume or pause call, and
 * fetch is closed in onDestroy.
 */
package com.galsario.platform.ui.download.model;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.view.OnListChangedCallbackImpl;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.MusicListInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.musicController.DownloadMusicRq;
import com.galsario.platform.request.musicController.FindMusicPlatformListRq;
import com.galsario.platform.request.userWalletController.PayPlatformMusicRq;
import com.galsario.platform.ui.base.viewmodel.PageEditViewModel;
import com.galsario.platform.ui.download.items.ItemMusicVM;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.MutableExtras;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.PathUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class MusicListVM extends PageEditViewModel<FindMusicPlatformListRq> {
    /**
     * Downloads in GROUP_ID whose files still exist, oldest first. parseResponse copies them onto
     * new rows, and any change to the list pushes every entry onto the existing rows.
     */
    ObservableArrayList<Download> downloads = new ObservableArrayList<>();
    /**
     * Tags every request made here so that loadDownloads fetches only this group.
     */
    private static final int GROUP_ID = -802216102;

    /**
     * Null until onCreate assigns it.
     */
    Fetch fetch;

    public MusicListVM(@NonNull Application application, GJRepository repository) {
        super(application, repository);
        setPageState(0);
        // After loadDownloads clears and refills the list, this reapplies each entry, so rows show
        // the latest state. On the clear itself the list is empty, so nothing is updated.
        downloads.addOnListChangedCallback(new OnListChangedCallbackImpl<ObservableList>() {
            @Override
            public void onChanged(ObservableList observableList) {
                for (Download download : downloads) {
                    updateItemDownload(download);
                }
            }
        });
    }

    /**
     * The dialog is shown on subscribe and hidden in doFinally, so it closes on success and on
     * error alike.
     */
    public void downloadMusic(final String musicId) {
        model.get(new DownloadMusicRq(musicId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                JSONObject jsonObject = JsonUtil.a(jsonResponse.getData());
                                int price = jsonObject.optInt("aiNum");
                                String url = jsonObject.optString("url");
                                // optString gives an empty string when "url" is absent, and optInt
                                // gives 0 when "aiNum" is absent. Either way an empty URL leads to
                                // the payment prompt with that price.
                                if (TextUtils.isEmpty(url)) {
                                    promptPayment(musicId, price);
                                } else {
                                    startDownload(url,musicId);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * The file is named after the URL's last path segment, so ".../files/song.mp3" is saved as
     * ".../MusicBox/song.mp3". Two URLs that end in the same segment map to the same file.
     */
    public void startDownload(String url,String musicId) {
        String downloadDirectory =PathUtils.d() + "/MusicBox";
        String filePath = downloadDirectory + "/" + Uri.parse(url).getLastPathSegment();
        Request request = new Request(url, filePath);
        request.setNetworkType(NetworkType.ALL);
        request.setGroupId(GROUP_ID);
        // The musicId extra is the only link between a Download and its row. updateItemDownload
        // and parseResponse both match on it.
        request.setExtras(buildExtras(musicId));
        // Both callbacks only log. Progress and the final state reach the rows through
        // fetchListener.
        fetch.a(request, new Func<Request>() {
            @Override
            public void call(@NotNull Request request) {
                Logger.c("callr:" + request.toString());
            }
        }, new Func<com.tonyodev.fetch2.Error>() {
            @Override
            public void call(@NotNull com.tonyodev.fetch2.Error error) {
                Logger.c("SingleDownloadActivity Error:" + error.toString());
            }
        });
    }

    private  Extras buildExtras(String musicId){
        //定义文件扩展键
        MutableExtras extras = new MutableExtras();
        extras.putString("musicId", musicId);
        return extras;
    }

    /**
     * Sent with every page request by createRequest.
     */
    String platformId;
    /**
     * When true and the keyword is empty, parseResponse returns no rows.
     */
    boolean localOnly;

    public String getPlatformId() {
        return platformId;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Concurrency limit 4, a progress report every 200 ms and the namespace are fixed here.
        int fetchInstanceId = 4;
        long globalNetworkSpeedLimitBPS = 200;

        // The builder and the notification manager both take the current activity, so an activity
        // must be current when onCreate runs.
        Activity currentActivity = AppManager.getAppManager().currentActivity();

        FetchConfiguration.Builder fetchConfigurationBuilder = new FetchConfiguration.Builder(currentActivity);
        fetchConfigurationBuilder.a(fetchInstanceId);
        fetchConfigurationBuilder.a(globalNetworkSpeedLimitBPS);
        fetchConfigurationBuilder.a(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL));
        fetchConfigurationBuilder.a("MusicListVM");
        // Returns the fetch field at the moment it is called, not at construction, so it sees the
        // instance assigned below.
        fetchConfigurationBuilder.a(new DefaultFetchNotificationManager(currentActivity) {
            @NotNull
            @Override
            public Fetch a(@NotNull String namespace) {
                return fetch;
            }
        });

        FetchConfiguration fetchConfiguration = fetchConfigurationBuilder.a();

        fetch = Fetch.a.a(fetchConfiguration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any call into fetch from this view model must not happen.
        fetch.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        fetch.a(fetchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded before the listener is passed again, so files removed while paused
        // have already been dropped from downloads.
        loadDownloads();
        fetch.b(fetchListener);
    }

    /**
     * Every callback forwards its download to updateItemDownload. The one that logs onCompleted
     * also reloads the list, and the error callback also shows a toast.
     */
    private final FetchListener fetchListener = new AbstractFetchListener() {

        @Override
        public void a(@NotNull Download download) {
            updateItemDownload(download);
            Logger.c("onAdded file:" + download.getFile());
        }

        @Override
        public void c(@NotNull Download download) {
            updateItemDownload(download);
        }

        @Override
        public void d(@NotNull Download download) {
            updateItemDownload(download);
        }

        @Override
        public void e(@NotNull Download download) {
            updateItemDownload(download);
        }

        @Override
        public void f(@NotNull Download download) {
            updateItemDownload(download);
        }

        @Override
        public void g(@NotNull Download download) {
            updateItemDownload(download);
        }

        @Override
        public void h(@NotNull Download download) {
            Logger.c("onCompleted file:" + download.getFile());
            // The reload sorts the list again and drops downloads whose files have gone.
            loadDownloads();
            updateItemDownload(download);
        }

        @Override
        public void a(@NotNull Download download, boolean waitingOnNetwork) {
            Logger.c("onQueued file:" + download.getFile() + ";waitingOnNetwork:" + waitingOnNetwork);
            updateItemDownload(download);
        }

        @Override
        public void a(@NotNull Download download, @NotNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
            super.a(download, error, throwable);
            updateItemDownload(download);
            // the throwable may be missing, fall back to the error description
            String message = throwable != null ? throwable.getMessage() : error.toString();
            XToastUtils.error(message);
            Logger.c("onError file:" + download.getFile() + ";error:" + error.toString() + ";Throwable:" + message);
        }

        @Override
        public void a(@NotNull Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
            updateItemDownload(download);
            Logger.c("onProgress file:" + download.getFile() + ";etaInMilliseconds:" + etaInMilliseconds + ";downloadedBytesPerSecond:" + downloadedBytesPerSecond);

        }
    };

    private void loadDownloads() {
        // The result arrives in a callback. The list is then cleared, sorted by creation time and
        // filtered by file existence before it is refilled, which fires the change callback twice.
        // For example, downloads created at 30, 10 and 20, where the file of 20 was deleted,
        // become [10, 30].
        fetch.a(GROUP_ID, downloads -> {
            this.downloads.clear();
            ArrayList<Download> downloadList=new ArrayList<>(downloads);
            Collections.sort(downloadList,(o1,o2)->Long.compare(o1.getCreated(),o2.getCreated()));
            Iterator<Download> iterator=downloadList.iterator();
            while (iterator.hasNext()){
                if (!new File(iterator.next().getFile()).exists()){
                    iterator.remove();
                }
            }
            this.downloads.addAll(downloadList);
        });
    }

    /**
     * Scans every row and sets the download on each row whose music id equals the download's
     * musicId extra. An absent extra reads as "", which matches only an empty id.
     */
    private void updateItemDownload(Download download) {
        Iterator<MultiItemViewModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            // The cast sits outside the try, so every row must be an ItemMusicVM. Rows built in
            // parseResponse always are.
            ItemMusicVM musicVM = (ItemMusicVM) iterator.next();
            // An exception is swallowed per row, so one bad row does not stop the rest of the
            // scan.
            try {
                if (TextUtils.equals(musicVM.musicInfo.get().id, download.getExtras().getString("musicId", ""))) {
                    musicVM.download.set(download);
                    // ObservableField.set does not notify when the same Download object is set
                    // again, so this forces a rebind for each progress update.
                    musicVM.download.notifyChange();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTextChanged(String text) {

        // An empty text clears the rows and the keyword without any request. Any other text
        // becomes the keyword and reloads from page 1.
        if (TextUtils.isEmpty(text)) {
            items.clear();
            subtitle.set("");
        } else {
            subtitle.set(text);
            loadPage(1);
        }
    }

    @Override
    public FindMusicPlatformListRq createRequest(int page) {
        FindMusicPlatformListRq request = new FindMusicPlatformListRq(getPlatformId());
        request.setPagesize(page);
        // The search keyword is whatever onTextChanged last stored in subtitle.
        request.setKeyword(subtitle.get());
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) {
        List<MultiItemViewModel> datas = new ArrayList<>();
        try {
            // Numbering continues from the current row count. With 20 rows already present, the
            // first new row gets 21.
            int start = items.size();
            MusicListInfo info = response.getBean(MusicListInfo.class, true);
            for (MusicListInfo.DataBean bean : Utils.transform(info.data)) {
                datas.add(new ItemMusicVM(this, bean, ++start));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // New rows are not in items yet, so updateItemDownload cannot reach them. Known
            // downloads are copied onto them here instead.
            for (Download download : Utils.transform(downloads)) {
                for (MultiItemViewModel viewModel : datas) {
                    ItemMusicVM item = (ItemMusicVM) viewModel;
                    if (TextUtils.equals(item.musicInfo.get().id, download.getExtras().getString("musicId", ""))) {
                        item.download.set(download);
                        item.download.notifyChange();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With localOnly set and an empty keyword, the built rows are discarded and an empty list
        // is returned.
        if (TextUtils.isEmpty(subtitle.get())){
            if (isLocalOnly()){
                return Collections.emptyList();
            }
        }
        return datas;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_music_download_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    /**
     * Shows a confirmation with the price aiNum. Only the positive action closes the dialog and
     * starts the payment.
     */
    private void promptPayment(final String musicId, final int aiNum){
        Activity activity=AppManager.getAppManager().currentActivity();
        new MaterialDialog.Builder(activity)
                .d("提醒")
                .a(R.mipmap.ic_tip)
                .a(String.format("下载当前作品需要支付%d爱宝,请确认支付。",aiNum))
                .b(false)
                .a(false)
                .b((dialog, which) -> {
                    dialog.dismiss();
                    payForMusic(musicId);
                })
                .b("取消")
                .c("确认").f();
    }

    /**
     * The response data is itself the download URL. An empty URL gives a warning toast asking to
     * retry instead of a download.
     */
    private void payForMusic(String musicId){
        model.get(new PayPlatformMusicRq(musicId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                String url=jsonResponse.getData();
                                if (!TextUtils.isEmpty(url)){
                                    startDownload(MyStringUtils.checkNull(url),musicId);
                                }else {
                                    XToastUtils.warning("请重试");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onItemsChanged(ObservableList simpleListEntityObservableList) {
        super.onItemsChanged(simpleListEntityObservableList);
    }
}
