/*
 * Loads the music category list for the download screen and keeps it in categoryInfo for binding.
 * It also offers a command that opens the music search screen. Each resume retries the load only
 * while categoryInfo is still null, and it asks for write storage permission every time.
 */
package com.galsario.platform.ui.download.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.DownloadCategoryInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.musicController.FindMusicPlatformCategoryRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;
import com.galsario.platform.ui.download.SearchMusicListFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DownloadVM extends ToolbarViewModel<GJRepository> {

    public ObservableField<DownloadCategoryInfo> categoryInfo = new ObservableField<>();

    public DownloadVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    /**
     * Opens the music search screen in a container activity, naming the fragment by its canonical
     * class name.
     */
    public final BindingCommand openSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchMusicListFragment.class.getCanonicalName());
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // A failed or non-success load leaves categoryInfo null, so the next resume tries again.
        // Once the value is set, later resumes skip the request.
        if (categoryInfo.get() == null) {
            loadCategories();
        }
        requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public final void loadCategories() {
        // Runs on the schedulers given by RxUtils and hands the subscription to this view model.
        // It also shows a loading dialog, which doFinally hides whether the request succeeds,
        // fails or is disposed.
        model.get(new FindMusicPlatformCategoryRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            // Only a success response updates categoryInfo. A parse error is
                            // caught and printed, keeping the previous value.
                            if (jsonResponse.isSucceed()) {
                                DownloadCategoryInfo info = jsonResponse.getBean(DownloadCategoryInfo.class, true);
                                categoryInfo.set(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
