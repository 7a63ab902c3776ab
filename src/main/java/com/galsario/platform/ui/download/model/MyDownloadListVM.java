/*
 * A paged list view model for downloads that adds no behaviour of its own on top of
 * SimplePageViewModel. createRequest and parseResponse return null, and the item layout and
 * binding variable ids are both 0. What the list shows therefore depends entirely on how the base
 * class treats these values.
 */
package com.galsario.platform.ui.download.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.data.http.PageRequest;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MyDownloadListVM extends SimplePageViewModel<PageRequest> {
    public MyDownloadListVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) {
        return null;
    }

    @Override
    public PageRequest createRequest(int page) {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }
}
