/*
 * Backs one row of a music download list. It holds the track bean, its position as text, a
 * like-count label and the row's Fetch download, and it turns the download status into three view
 * visibilities plus progress on a bound progress bar. The constructor registers a callback so that
 * a change to download runs updateStatus; callers can drive the row by setting that field or by
 * calling refreshStatus. The progress bar arrives later through progressBarCommand, so updates
 * before binding change only the visibilities. Tapping download hands off to the parent list view
 * model, and the success command shows a dialog from which the file can be opened through
 * openFile.
 */
package com.galsario.platform.ui.download.items;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galsario.platform.data.entity.MusicListInfo;
import com.galsario.platform.ui.download.model.MusicListVM;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.XToastUtils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemMusicVM extends MultiItemViewModel<MusicListVM> {

    public ObservableField<MusicListInfo.DataBean> musicInfo = new ObservableField<>();

    public ObservableField<String> position = new ObservableField<>();

    public ObservableField<String> likeCount = new ObservableField<>();

    /**
     * Filled by progressBarCommand when the view binds the bar. It stays null until then, and
     * updateStatus checks for that before moving it.
     */
    public ObservableField<MaterialProgressBar> progressBar = new ObservableField<>();

    public ObservableField<Download> download = new ObservableField<>();

    /**
     * After updateStatus handles COMPLETED, FAILED, ADDED, DOWNLOADING or QUEUED, exactly one of
     * these three is VISIBLE. Before any update, only the failed view shows.
     */
    public ObservableInt downloadingVisibility = new ObservableInt(View.GONE);

    public ObservableInt completedVisibility = new ObservableInt(View.GONE);

    public ObservableInt failedVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 构造函数
     */
    public ItemMusicVM(@NonNull MusicListVM viewModel, MusicListInfo.DataBean bean, int position) {
        super(viewModel);

        // If bean is null, musicInfo and position are still set, but reading bean.aiNum throws.
        // The exception is caught, which leaves likeCount empty.
        try {
            musicInfo.set(bean);
            this.position.set(String.valueOf(position));
            // Joins the like number with a fixed suffix. For example, aiNum 12 gives "12" followed
            // by that suffix.
            likeCount.set(MyStringUtils.concat(String.valueOf(bean.aiNum), "爱宝"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ItemMusicVM item = this;
        // Each change of the download field reruns updateStatus with the new value, so the row
        // view never reads the download status itself.
        download.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Download download = item.download.get();
                item.updateStatus(download);
            }
        });
    }

    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only asks the parent list view model to download by track id. This row's
            // visibilities change when a Download is placed in download or passed to
            // refreshStatus.
            viewModel.downloadMusic(musicInfo.get().id);
        }
    });
    public BindingCommand showSuccessCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //弹窗提示一下
            MaterialDialog.Builder builder = new MaterialDialog.Builder(AppManager.getAppManager().currentActivity());
            // The message takes its path from the current Download, so this command expects
            // download to already hold a finished item.
            builder.a(String.format("作品已下载到\n%s\n您可以到本机文件管理器，搜索\"大歌局\"关键字即可找到下载的作品。", download.get().getFile()));
            builder.c("好的");
            builder.b("尝试打开");
            // Of the two callbacks, one only dismisses the dialog. The other dismisses it first
            // and then opens the file at the same path.
            builder.b(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            });
            builder.a(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                    ItemMusicVM.this.openFile(download.get().getFile());
                }
            });
            MaterialDialog dialog = builder.a();
            dialog.show();
        }
    });

    /**
     * Static entry point that does the same as calling updateStatus on the given item.
     */
    public static void refreshStatus(ItemMusicVM vm, Download download) {
        vm.updateStatus(download);
    }

    /**
     * Pushes progress to the bar first, then sets the visibilities by status. Statuses not listed,
     * such as PAUSED, leave the visibilities as they were.
     */
    public final void updateStatus(@NonNull Download download) {
        Status s = download.getStatus();
        int progress = download.getProgress();
        Logger.c("progress:" + progress);
        // A progress of -1 is shown as 0, so the bar never gets a negative value, while a value
        // such as 45 passes through as 45.
        if (progress == -1) progress = 0;
        if (progressBar.get() != null) progressBar.get().setProgress(progress);
        switch (s) {
            case COMPLETED:
                failedVisibility.set(View.GONE);
                downloadingVisibility.set(View.GONE);
                completedVisibility.set(View.VISIBLE);
                break;
            case FAILED:
                failedVisibility.set(View.VISIBLE);
                completedVisibility.set(View.GONE);
                downloadingVisibility.set(View.GONE);
                // The error toast shows on every FAILED update, so repeated FAILED updates repeat
                // it.
                XToastUtils.error("下载失败,请重试");
                break;
            case ADDED:
            case DOWNLOADING:
            case QUEUED:
                failedVisibility.set(View.GONE);
                downloadingVisibility.set(View.VISIBLE);
                completedVisibility.set(View.GONE);
                break;
            default:

        }
    }

    /**
     * Stores the bar the view hands in, so later updateStatus calls can move its progress.
     */
    public BindingCommand progressBarCommand = new BindingCommand(new BindingConsumer<MaterialProgressBar>() {
        @Override
        public void call(MaterialProgressBar progressBar) {
            ItemMusicVM.this.progressBar.set(progressBar);
            if (download == null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    });



    public static BaseViewModel getViewModel(ItemMusicVM musicVM) {
        return musicVM.viewModel;
    }

    public static void openFileFrom(ItemMusicVM vm, String file) {
        vm.openFile(file);
    }

    /**
     * Returns quietly when the file is missing, so a deleted download gives the user no feedback
     * here.
     */
    public final void openFile(String file) {
        File f = new File(file);
        if (!f.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24, a file URI passed to another app is rejected. So a content URI from the
        // FileProvider authority is used, with read permission granted to the receiving app.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(AppManager.getAppManager().currentActivity(), "com.galsario.platform.fileProvider", f);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(f);
        }
        // The MIME type taken from the file lets the system pick a viewer that matches it.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, Utils.getMIMEType(f));
        try {
            // If no installed app handles this type, the launch throws ActivityNotFoundException.
            // The catch below then shows a warning toast that sends the user to the file manager.
            ActivityUtils.a(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            XToastUtils.warning("请到本地文件管理器中搜索该文件");
        }
    }
}
