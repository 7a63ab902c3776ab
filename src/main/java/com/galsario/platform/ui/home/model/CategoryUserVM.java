/*
 * View model that fetches a category level list for categoryId and publishes the parsed
 * CategoryListInfo through the observable categoryInfo field for data binding. A loading dialog
 * covers the request while it runs.
 */
package com.galsario.platform.ui.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.CategoryListInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.common.FindCategoryLevelListRq;
import com.galsario.platform.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.RxUtils;

public class CategoryUserVM extends ToolbarViewModel<GJRepository> {

    public ObservableField<CategoryListInfo> categoryInfo = new ObservableField<>() ;

    /**
     * Must be set through setCategoryId before loadCategoryLevelList is called, because the
     * request is built from it.
     */
    public String categoryId ;

    public CategoryUserVM(@NonNull Application application, GJRepository model) {
        super(application, model);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * 加载目录
     */
    public void loadCategoryLevelList() {
        FindCategoryLevelListRq builder = new FindCategoryLevelListRq(categoryId);

        // Threads are switched by the shared transformer; the dialog appears on subscribe, and
        // doFinally dismisses it after success, error or disposal.
        model.get(builder)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(o -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // A failed response, or a parse error caught below, leaves
                            // categoryInfo holding its previous value.
                            if(response.isSucceed()) {

                                CategoryListInfo bean = response.getBean(CategoryListInfo.class, true);

                                categoryInfo.set(bean);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

}
