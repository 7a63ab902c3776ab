/*
 * Runs search as the user types. Text arrives through keywordChangeCommand into keyword, and each
 * change notified on keyword either clears the rows (empty text) or reloads page 1 through
 * SimplePageViewModel. That page load calls createRequest with the current keyword and
 * parseResponse, which builds ProductionSearchItemVM rows for adapter_production_search_item. The
 * page state is set to 5 at construction.
 */
package com.galsario.platform.ui.common.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.SearchInfo;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.SearchRq;
import com.galsario.platform.ui.base.viewmodel.SimplePageViewModel;
import com.galsario.platform.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

import org.json.JSONException;

/**
 * description: 搜索
 */
public class SearchVM extends SimplePageViewModel<SearchRq> {
    public ObservableField<String> keyword = new ObservableField<>("");

    public SearchVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        setTitle("搜索");
        // There is no delay or batching here, so every notified keystroke starts a new page-1
        // load.
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Empty or null text clears the list without sending a request.
                if (TextUtils.isEmpty(keyword.get())) {
                    items.clear();
                } else {
                    loadPage(1);
                }
            }
        });
        setPageState(5);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int totalPage) {
        List<MultiItemViewModel> transform = new ArrayList<>();
        try {
            // Only JSONException is caught. Any other exception, such as a null data list, goes up
            // to the caller.
            SearchInfo searchInfo = response.getBean(SearchInfo.class, true);
            List<SearchInfo.DataBean> dataBeans = Utils.transform(searchInfo.data);
            for (SearchInfo.DataBean bean : dataBeans) {
                ProductionSearchItemVM item = new ProductionSearchItemVM(this, bean);
                transform.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return transform;
    }

    @Override
    public SearchRq createRequest(int pageIndex) {
        // The keyword is read at request time, so each page uses the text current when it loads.
        SearchRq request = new SearchRq(keyword.get());
        request.setPagesize(pageIndex);
        return request;
    }

    @Override
    public int getItemVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_production_search_item;
    }

    public BindingCommand keywordChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // Setting keyword triggers the callback added in the constructor.
            keyword.set(content);
        }
    });
}
