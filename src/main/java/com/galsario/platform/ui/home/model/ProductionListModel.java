/*
 * Loads one page of home content for a channel and selected tab, and turns the response into a
 * flat list of row view models: a header row per category ("op"), a row per shown music entry
 * ("item") and date separator rows ("time"). `itemBinding` maps each row type to its layout. Each
 * (category, cateName) group is cut short at first. `insertMusicItems` later expands it in place,
 * using the raw lists kept in `categoryMusicMap` and the sizes recorded in `cateNameLimits`.
 * `pageState` tracks the page state: 3 while loading, 1 once there is content, 0 when nothing can
 * be shown or the load failed. A `ShowGuideEvent` on the bus is passed on to the view through
 * `showGuideEvent`.
 */
package com.galsario.platform.ui.home.model;

import android.app.Application;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.blankj.utilcode.util.TimeUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.adapter.FlexboxLayoutAdapter;
import com.galsario.platform.base.view.OnListChangedCallbackImpl;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.data.entity.ProductionInfo;
import com.galsario.platform.data.entity.ProductionInfo.DataBean.CategoryListBean.MusicListBean.MusicsBean;
import com.galsario.platform.data.entity.StatefulEntity;
import com.galsario.platform.data.event.ShowGuideEvent;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.galsario.platform.request.homeController.FindHomeBottomRq;
import com.galsario.platform.ui.common.pages.CategoryMessageFragment;
import com.galsario.platform.ui.mallAdvert.AdMallHomeFragment;
import com.galsario.platform.ui.mallSelfSupport.SelfSupportMallHomeFragment;
import com.galsario.platform.utils.DateUtils;
import com.galsario.platform.utils.MyStringUtils;
import com.galsario.platform.utils.Utils;
import com.galsario.platform.utils.router.ARouterUtils;
import com.xuexiang.xui.utils.ResUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ProductionListModel extends BaseViewModel<GJRepository> {
    /**
     * Starts at 0. The same entity is changed in place by `onListChanged` and `updateState`, so
     * all observers share one instance.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(0));

    /**
     * `clearListEvent` fires only when a successful load replaces a non-empty list, just before
     * the rows are cleared. `finishLoadEvent` fires after that same reload has rebuilt them.
     */
    public SingleLiveEvent clearListEvent = new SingleLiveEvent();
    public SingleLiveEvent finishLoadEvent = new SingleLiveEvent();
    /**
     * Fired each time a `ShowGuideEvent` arrives while the bus subscription from `registerRxBus`
     * is live.
     */
    public SingleLiveEvent showGuideEvent = new SingleLiveEvent();

    public ObservableField<Parcelable> extraParcelable = new ObservableField<>();

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);

    /**
     * Rebuilt on every successful load with exactly one title: the live room title, or a fixed
     * fallback label when reading it throws.
     */
    public ObservableArrayList<String> tabTitles = new ObservableArrayList<>();

    /**
     * Added to `itemList` in the constructor, so list changes feed `onListChanged` and keep
     * `pageState` in step with whether any rows exist.
     */
    public OnListChangedCallbackImpl listChangedCallback = new OnListChangedCallbackImpl() {
        @Override
        public void onChanged(ObservableList sender) {
            onListChanged(sender);
        }
    };

    /**
     * Every row here carries one of the item types "op", "item" or "time". `itemBinding` picks the
     * layout from that type, and `insertMusicItems` finds the clicked row here by `indexOf`.
     */
    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();
    /**
     * Per level group and cateName (the two names joined), how far that group has been expanded; a
     * group with no entry counts as 5. Kept
     * across reloads, so a refresh shows groups at their expanded size.
     */
    public ObservableMap<String, Integer> cateNameLimits = new ObservableArrayMap<>();
    /**
     * Keyed by category name, holding that category's music groups from the last successful load.
     * It is cleared at the start of each successful load, and `insertMusicItems` reads it to find
     * rows not yet shown. A repeated category name keeps only the later category's groups.
     */
    public ObservableMap<String, List<ProductionInfo.DataBean.CategoryListBean.MusicListBean>> categoryMusicMap = new ObservableArrayMap<>();

    /**
     * Binds every row to `BR.viewModel`. A row whose type is not "op", "item" or "time" gets no
     * layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if ("op".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.adapter_production_op_item);
            } else if ("item".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.adapter_production_item);
            } else if ("time".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.adapter_production_time_item);
            }
        }
    });

    /**
     * The binding delivers a zero-based tab index, and the request wants it one-based: index 0
     * becomes "1", the same default the constructor sets. The page is then reloaded for that tab.
     */
    public BindingCommand tabSelectCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            Log.e("ContentValues", "call: " + integer);
            selectedTab = String.valueOf(integer + 1);
            loadData();
        }
    });

    /**
     * Uses `title` and `channelId` as they stand at click time, so the setters must have run
     * before the user can click.
     */
    public BindingCommand categoryClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryMessageFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("title", title).put("param_id", channelId).build());
        }
    });

    public FlexboxLayoutAdapter tagAdapter;

    public String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Sent together with `channelId` in the load request. It holds a one-based tab number as a
     * string.
     */
    public String selectedTab;

    /**
     * Kept so that `removeRxBus` can remove this exact subscription from `RxSubscriptions`.
     */
    public Disposable showGuideDisposable;

    public ProductionListModel(@NonNull Application application, GJRepository model) {
        super(application, model);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(AdMallHomeFragment.class.getCanonicalName());
            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(SelfSupportMallHomeFragment.class.getCanonicalName());
            }
        });
        // The first tag is selected so the tag strip matches the default tab "1" that
        // `selectedTab` gets on the next line.
        tagAdapter = new FlexboxLayoutAdapter(ResUtils.h(R.array.tags_values_simple));
        selectedTab = "1";
        tagAdapter.select(0);

        // Registered once here, so `pageState` follows `itemList` for the whole life of the view
        // model.
        itemList.addOnListChangedCallback(listChangedCallback);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Subscribes on the default bus and only forwards the event. The event's contents are not
        // read.
        showGuideDisposable = RxBus.getDefault().toObservable(ShowGuideEvent.class).subscribe(new Consumer<ShowGuideEvent>() {
            @Override
            public void accept(ShowGuideEvent showGuideEvent) throws Exception {
                ProductionListModel.this.showGuideEvent.call();
            }
        });
        RxSubscriptions.add(showGuideDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(showGuideDisposable);
    }

    /**
     * Sets state 1 when the list has rows and 0 when it is empty. Clearing the list during a
     * reload therefore passes through 0 until rows are added again.
     */
    public void onListChanged(ObservableList sender) {
        int size = sender.size();
        StatefulEntity statefulEntity = pageState.get();
        statefulEntity.setCurrentState(size > 0 ? 1 : 0);
        pageState.set(statefulEntity);
    }

    /**
     * The entity is changed in place, so `notifyChange` is needed to make bound views read the new
     * state.
     */
    public final void updateState(int state) {
        pageState.get().setCurrentState(state);
        pageState.notifyChange();
    }

    /**
     * Sets state 3, then requests the rows for `channelId` and `selectedTab`. Results are handled
     * on the main thread. Any error, or any exception while building the rows, ends in state 0.
     */
    public void loadData() {
        // 3: loading
        updateState(3);

        // The view model itself is the `doOnSubscribe` consumer, so it receives the `Disposable`
        // of each request it starts.
        model.get(new FindHomeBottomRq(channelId, selectedTab))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(ProductionListModel.this)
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
                }).compose(RxUtils.schedulersTransformer())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(int error) {
                        // A defined server error leaves the previous rows in place but resets the
                        // state to 0.
                        super.onDefinedError(error);
                        updateState(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateState(0);
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // A load that finds rows already present counts as a refresh. This
                            // decides whether `clearListEvent` and `finishLoadEvent` fire.
                            boolean isRefresh = itemList.size() > 0;
                            if (isRefresh) {
                                clearListEvent.call();
                            }
                            itemList.clear();
                            // `cateNameLimits` is not cleared here, so groups expanded earlier are
                            // rebuilt at their expanded size.
                            categoryMusicMap.clear();

                            tabTitles.clear();
                            ProductionInfo productionInfo = response.getBean(ProductionInfo.class, true);

                            try {
                                // If this line or the next throws, for example because `liveRoom`
                                // is null, the catch below adds the fixed label instead.
                                ProductionInfo.DataBean.LiveRoomBean liveRoom = productionInfo.data.liveRoom;
                                tabTitles.add(MyStringUtils.checkNull(liveRoom.title, ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                tabTitles.add("实时动态");
                            }

                            // Becomes true once any category produces rows. It then sets the final
                            // state: 1 with rows, 0 without.
                            boolean hasMusic = false;
                            for (ProductionInfo.DataBean.CategoryListBean categoryListBean : Utils.transform(productionInfo.data.categoryList)) {
                                // A category gets a header and rows only if at least one of its
                                // groups has a music entry. Categories without any are skipped
                                // entirely.
                                if (checkHasMusic(categoryListBean.musicList)) {
                                    hasMusic = true;
                                    ProductionOpItemViewModel op = new ProductionOpItemViewModel(ProductionListModel.this, categoryListBean.categoryName, categoryListBean.id, categoryListBean);
                                    op.multiItemType("op");
                                    itemList.add(op);

                                    categoryMusicMap.put(categoryListBean.categoryName, categoryListBean.musicList);

                                    for (ProductionInfo.DataBean.CategoryListBean.MusicListBean musicListBean : categoryListBean.musicList) {
                                        // Reset for each group, so the first entry of every group
                                        // is compared as a first entry, never against the previous
                                        // group's dates.
                                        Date lastDate = null;
                                        int limit;
                                        // The key joins the two names directly: category "A" and
                                        // cateName "B" give "AB".
                                        if (cateNameLimits.containsKey(categoryListBean.categoryName + musicListBean.cateName)) {
                                            limit = cateNameLimits.get(categoryListBean.categoryName + musicListBean.cateName);
                                        } else {
                                            limit = 5;
                                        }
                                        int i = 0;
                                        for (MusicsBean musicsBean : Utils.transform(musicListBean.musics)) {
                                            // Entries 0 through limit are shown, so with the
                                            // default 5 a group shows six entries, the last one
                                            // carrying the "more" control when more are hidden.
                                            if (i > limit) {
                                                break;
                                            }
                                            // The group's `bg` and names are copied onto each
                                            // entry so its row can show them without the parent
                                            // group.
                                            musicsBean.bg = musicListBean.bg;
                                            musicsBean.cateName = musicListBean.cateName;
                                            musicsBean.categoryName = categoryListBean.categoryName;

                                            // Insert a date header before the first item and whenever the day changes
                                            if (lastDate == null && musicsBean.order != 1) {
                                                ProductionTimeItemVM timeItem = new ProductionTimeItemVM(ProductionListModel.this, musicsBean, DateUtils.getFriendlyTimeSpanByNow(TimeUtils.string2Date(musicsBean.upTime)));
                                                timeItem.multiItemType("time");
                                                itemList.add(timeItem);
                                            } else {
                                                if (lastDate != null && musicsBean.order != 1) {
                                                    Date date = TimeUtils.string2Date(musicsBean.upTime);
                                                    if (!DateUtils.isSameDay(lastDate, date)) {
                                                        ProductionTimeItemVM timeItem = new ProductionTimeItemVM(ProductionListModel.this, musicsBean, DateUtils.getFriendlyTimeSpanByNow(date));
                                                        timeItem.multiItemType("time");
                                                        itemList.add(timeItem);
                                                    }
                                                }
                                            }

                                            MultiItemViewModel item;
                                            // The "more" control goes on the entry at index
                                            // `limit` only when entries remain after it. With
                                            // limit 5 and six musics, index 5 is the last one, so
                                            // it gets no control.
                                            if (i == limit && musicListBean.musics.size() > limit + 1) {
                                                // The count is the number still hidden: with 9
                                                // musics and limit 5, 3.
                                                item = new ProductionItemViewModel(ProductionListModel.this, musicsBean, categoryListBean.categoryName, true, musicListBean.musics.size() - limit - 1);
                                            } else {
                                                item = new ProductionItemViewModel(ProductionListModel.this, musicsBean, categoryListBean.categoryName, false, 0);
                                            }
                                            item.multiItemType("item");
                                            itemList.add(item);

                                            i++;
                                            // Set even for entries that got no header, so the next
                                            // day comparison always uses the directly preceding
                                            // entry.
                                            lastDate = TimeUtils.string2Date(musicsBean.upTime);
                                        }
                                    }
                                }
                            }

                            // This overrides whatever state the list callback set while rows were
                            // being added.
                            updateState(hasMusic ? 1 : 0);
                            if (isRefresh) {
                                finishLoadEvent.call();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or build failure can leave a partly filled list, shown with
                            // state 0.
                            updateState(0);
                        }
                    }
                });
    }

    /**
     * Expands the given item's group by five more entries, or by all remaining ones
     * when no more than that would be left.
     */
    public void insertMusicItems(ProductionItemViewModel itemViewModel, String categoryName) {
        // Collects every entry from groups in this category whose cateName matches the clicked
        // row's. The entries get the same `bg` and names that `loadData` copies onto shown rows.
        List<MusicsBean> dataList = new ArrayList<>();
        List<ProductionInfo.DataBean.CategoryListBean.MusicListBean> listBeans = categoryMusicMap.get(categoryName);
        for (ProductionInfo.DataBean.CategoryListBean.MusicListBean musicListBean : listBeans) {
            if (musicListBean.cateName.equals(itemViewModel.music.get().cateName)) {
                List<MusicsBean> musicsBeans = Utils.transform(musicListBean.musics);
                for (MusicsBean musicsBean : musicsBeans) {
                    musicsBean.bg = musicListBean.bg;
                    musicsBean.cateName = musicListBean.cateName;
                    musicsBean.categoryName = categoryName;
                }
                dataList.addAll(musicsBeans);
            }
        }
        // Five entries or fewer means nothing is hidden, so only the "more" control is hidden.
        if (dataList.size() <= 5) {
            itemViewModel.moreVisibility.set(View.GONE);
            return;
        }

        List<MultiItemViewModel> added = new ArrayList<>();

        // Read from the same joined key that `loadData` uses, so the starting index matches the
        // rows actually shown.
        int limit;
        if (cateNameLimits.containsKey(categoryName + itemViewModel.music.get().cateName)) {
            limit = cateNameLimits.get(categoryName + itemViewModel.music.get().cateName);
        } else {
            limit = 5;
        }
        int size = dataList.size();

        itemViewModel.moreVisibility.set(View.GONE);
        // The first new row is compared with the clicked row's day, so a header is added only if
        // the day changes right at the join.
        Date lastDate = TimeUtils.string2Date(itemViewModel.music.get().upTime);
        // At most six entries remain past index `limit`, so all of them are added. Example: limit
        // 5 and size 9 add indices 6 to 8, and the limit is set to 9, so a later reload shows the
        // whole group.
        if (limit + 6 >= size) {
            for (int i = limit + 1; i < dataList.size(); i++) {
                MusicsBean musicsBean = dataList.get(i);
                Date date = TimeUtils.string2Date(musicsBean.upTime);
                if (!DateUtils.isSameDay(lastDate, date)) {
                    ProductionTimeItemVM timeItem = new ProductionTimeItemVM(ProductionListModel.this, musicsBean, DateUtils.getFriendlyTimeSpanByNow(date));
                    timeItem.multiItemType("time");
                    added.add(timeItem);
                }

                MultiItemViewModel item;
                // Passes the clicked row's `cursor` value where `loadData` passes the category
                // name.
                item = new ProductionItemViewModel(ProductionListModel.this, musicsBean, itemViewModel.cursor.get(), false, 0);
                item.multiItemType("item");
                added.add(item);

                lastDate = date;
            }

            // New rows go directly after the clicked row, which is expected to be the last shown
            // row of its group.
            int index = itemList.indexOf(itemViewModel) + 1;
            itemList.addAll(index, added);
            cateNameLimits.put(categoryName + itemViewModel.music.get().cateName, dataList.size());
        } else {
            if (limit + 6 < size) {
                // Otherwise adds the next five, indices limit+1 to limit+5; the fifth gets the
                // "more" control showing size - limit - 6 still hidden. Example: limit 5, size 20
                // adds 6 to 10, with 9 left.
                for (int i = 1; i < 6; i++) {
                    MusicsBean musicsBean = dataList.get(limit + i);
                    Date date = TimeUtils.string2Date(musicsBean.upTime);
                    if (!DateUtils.isSameDay(lastDate, date)) {
                        ProductionTimeItemVM timeItem = new ProductionTimeItemVM(ProductionListModel.this, musicsBean, DateUtils.getFriendlyTimeSpanByNow(date));
                        timeItem.multiItemType("time");
                        added.add(timeItem);
                    }

                    MultiItemViewModel item;
                    item = new ProductionItemViewModel(ProductionListModel.this, musicsBean, itemViewModel.cursor.get(), i == 5, size - limit - i - 1);
                    item.multiItemType("item");
                    added.add(item);

                    lastDate = date;
                }

                int index = itemList.indexOf(itemViewModel) + 1;
                itemList.addAll(index, added);
                // The next expansion starts after these rows: 5 becomes 10.
                cateNameLimits.put(categoryName + itemViewModel.music.get().cateName, limit + 5);
            }
        }
    }

    /**
     * Returns true at the first group that has any music entries. It returns false for an empty or
     * fully empty list of groups.
     */
    public final boolean checkHasMusic(List<ProductionInfo.DataBean.CategoryListBean.MusicListBean> each) {
        for (ProductionInfo.DataBean.CategoryListBean.MusicListBean musicListBean : Utils.transform(each)) {
            if (Utils.transform(musicListBean.musics).size() > 0) {
                return true;
            }
        }
        return false;
    }
}
