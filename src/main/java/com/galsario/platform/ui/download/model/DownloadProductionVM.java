/*
 * Drives a paged keyword search over downloadable productions. Each nonempty text change stores
 * the keyword in subtitle and reloads page 1, and createRequest reads that keyword to build each
 * request. An empty query clears the list instead. Each response page becomes a list of
 * ItemProductionVM rows that share this view model as their parent.
 */
package com.galsario.platform.ui.download.model;

import com.galsario.platform.BR;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.DownloadProductionInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindMusicDownloadListRq;
import com.galsario.platform.ui.base.viewmodel.PageEditViewModel;
import com.galsario.platform.ui.download.SearchProductionListFragment;
import com.galsario.platform.ui.download.items.ItemProductionVM;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.json.JSONException;

public class DownloadProductionVM extends PageEditViewModel<FindMusicDownloadListRq> {


    /**
     * 构造函数
     */
    public DownloadProductionVM(@NonNull Application application, GJRepository model) {
        super(application, model);

        setPageState(0);
    }

    /**
     * Layout and binding variable used for each result row.
     */
    @Override
    public int getItemLayoutId() {
        return com.galsario.platform.R.layout.adapter_production_download_item;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    /**
     * If the response can't be parsed, the JSONException is caught and the rows built so far are
     * returned. That list is empty when parsing fails before the loop, so the page simply adds
     * nothing.
     */
    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int direction) {
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            List<DownloadProductionInfo.DataBean> musicList = Utils.transform(response.getBean(DownloadProductionInfo.class, true).data);
            for (DownloadProductionInfo.DataBean bean : musicList) {
                ItemProductionVM itemProductionVM = new ItemProductionVM(this, bean);
                items.add(itemProductionVM);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Opens the search screen in a container activity, naming the fragment by its canonical class
     * name.
     */
    public final BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchProductionListFragment.class.getCanonicalName());
        }
    });

    @Override
    public void onTextChanged(String s) {
        // An empty query clears the shown rows and the stored keyword without sending any request.
        if (TextUtils.isEmpty(s)) {
            items.clear();
            subtitle.set("");
        } else {
            subtitle.set(s);
            // Each nonempty change restarts from page 1. So typing "ra" and then "rai" sends two
            // separate first-page searches, the second replacing the keyword of the first.
            loadPage(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public FindMusicDownloadListRq createRequest(int pagesize) {
        // Reads the keyword from subtitle, so onTextChanged must set subtitle before it calls
        // loadPage.
        FindMusicDownloadListRq rq = new FindMusicDownloadListRq(subtitle.get());
        rq.setPagesize(pagesize);
        return rq;
    }
}
