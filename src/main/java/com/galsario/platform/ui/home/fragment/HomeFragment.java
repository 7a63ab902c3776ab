/*
 * Builds the home screen. When the view model signals that its categories are ready, the fragment
 * fills the tab strip and pager with one routed works-list page per category. On the first run it
 * also queues a guide over four named tabs. Selecting a tab sets two visibility fields on the view
 * model, and their change callbacks animate the header icons. Each finished data load may request
 * the fine-location permission, and the grant event leads after 300 ms to a one-shot AMap fix
 * whose city and area code are written back to the view model.
 */
package com.galsario.platform.ui.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.galsario.library.rxutil2.rxjava.RxJavaUtils;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.base.handler.RxLocation;
import com.galsario.platform.data.entity.HomeTopInfo;
import com.galsario.platform.data.entity.ZLBannerItem;
import com.galsario.platform.data.event.ShowGuideEvent;
import com.galsario.platform.databinding.FragmentHomeBinding;
import com.galsario.platform.ui.common.ProductionsDetailsActivity;
import com.galsario.platform.ui.home.model.HomeFragmentViewModel;
import com.galsario.platform.utils.router.ARouterUtils;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.guidview.FocusShape;
import com.xuexiang.xui.widget.guidview.GuideCaseQueue;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xutil.common.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 首页
 */
@Route(path = "/Fragment/Home")
public class HomeFragment extends LazyLoadFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // MODE_FIXED spreads the tabs at equal width across the strip instead of letting it
        // scroll.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //获取首页数据
        viewModel.uiChangeObservable.delayedPlayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A fresh adapter is built on every event and removeAllTabs drops earlier tabs, so
                // a repeated event replaces the pages rather than appending to them.
                FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                binding.tabLayout.removeAllTabs();
                // Each category yields one tab with its name and one page routed at
                // /Fragment/WorksList with categoryName, categoryId and start, in the same order,
                // so tab i and page i belong to the same category.
                for (HomeTopInfo.CategoryListBean categoryListBean : viewModel.categories) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(categoryListBean.categoryName));
                    //设置tab名称
                    adapter.a((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/WorksList",
                            new ARouterUtils.Builder()
                                    .put("categoryName", categoryListBean.categoryName)
                                    .put("categoryId", categoryListBean.id)
                                    .put("start", categoryListBean.isStart)
                                    .build()), categoryListBean.categoryName);
                }

                // With n categories the limit is n-1, so every page stays alive; for example, 4
                // categories give 3 offscreen pages beside the current one. An empty list gives
                // -1, which ViewPager raises to its minimum of 1.
                binding.viewPager.setOffscreenPageLimit(viewModel.categories.size() - 1);
                binding.viewPager.setAdapter(adapter);


                // The guide is built only while the stored first_guide flag is absent or true; the
                // runnable clears it, so later events skip this block.
                if (SPUtils.getInstance().getBoolean("first_guide", true)) {
                    // Posting with a 200 ms delay gives the tab views time to be laid out before
                    // the guide steps are anchored on them.
                    binding.tabLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final GuideCaseQueue queue = new GuideCaseQueue();
                            for (int index = 0; index < binding.tabLayout.getTabCount(); index++) {
                                TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
                                String name = String.valueOf(tab.getText());
                                // Only tabs whose text equals one of the four names get a step,
                                // each with its own layout, anchored on tab.view with a
                                // rounded-rectangle focus and the value 90. Other names are
                                // skipped, so the queue follows tab order, not case order.
                                switch (name) {
                                    case "乐府":
                                        GuideCaseView.Builder builder = new GuideCaseView.Builder(getActivity());
                                        builder.a(R.layout.layout_guide_01, null);
                                        builder.a(tab.view);
                                        builder.b();
                                        builder.a(FocusShape.ROUNDED_RECTANGLE);
                                        builder.b(90);
                                        queue.a(builder.a());
                                        break;
                                    case "国乐":
                                        builder = new GuideCaseView.Builder(getActivity());
                                        builder.a(R.layout.layout_guide_02, null);
                                        builder.a(tab.view);
                                        builder.b();
                                        builder.a(FocusShape.ROUNDED_RECTANGLE);
                                        // Unlike the first case, the other three cases also pass 0
                                        // and a centre gravity to the builder.
                                        builder.a(0, Gravity.CENTER | Gravity.CENTER_VERTICAL);
                                        builder.b(90);
                                        queue.a(builder.a());
                                        break;
                                    case "国商":
                                        builder = new GuideCaseView.Builder(getActivity());
                                        builder.a(R.layout.layout_guide_03, null);
                                        builder.a(tab.view);
                                        builder.b();
                                        builder.a(FocusShape.ROUNDED_RECTANGLE);
                                        builder.a(0, Gravity.CENTER | Gravity.CENTER_VERTICAL);
                                        builder.b(90);
                                        queue.a(builder.a());
                                        break;
                                    case "百花":
                                        builder = new GuideCaseView.Builder(getActivity());
                                        builder.a(R.layout.layout_guide_04, null);
                                        builder.a(tab.view);
                                        builder.b();
                                        builder.a(FocusShape.ROUNDED_RECTANGLE);
                                        builder.a(0, Gravity.CENTER | Gravity.CENTER_VERTICAL);
                                        builder.b(90);
                                        queue.a(builder.a());
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The lambda posts a ShowGuideEvent on the default RxBus for listeners
                            // elsewhere in the app.
                            queue.a(() -> RxBus.getDefault().post(new ShowGuideEvent()));
                            queue.a();

                            // The flag is cleared even when no tab name matched and the queue
                            // holds no steps.
                            SPUtils.getInstance().put("first_guide", false);
                        }
                    }, 200);
                }
            }
        });

        //导航按钮显示隐藏监听
        viewModel.bannerVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // When the banner is visible, the back and scan icons get ViewUtils.a with
                    // RIGHT_TO_LEFT; otherwise they get ViewUtils.b with LEFT_TO_RIGHT, each with
                    // 200 as the duration argument. Exceptions are only printed.
                    if (viewModel.bannerVisibility.get() == View.VISIBLE) {
                        ViewUtils.a(binding.backImageView, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
                        ViewUtils.a(binding.scanImageView, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
                    } else {
                        ViewUtils.b(binding.backImageView, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
                        ViewUtils.b(binding.scanImageView, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //首页轮播图点击事件
        binding.bannerView.setOnItemClickListener(new BaseBanner.OnItemClickListener<ZLBannerItem>() {
            @Override
            public void a(View view, ZLBannerItem entity, int position) {
                try {
                    // Items without an object are ignored. Otherwise the object's toString becomes
                    // the param_id extra; for example, an object 42 opens the details screen with
                    // param_id "42".
                    if (entity.getObj() == null) return;
                    String music_id = entity.getObj().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_id", music_id);
                    viewModel.startActivity(ProductionsDetailsActivity.class, bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //播放栏显示隐藏监听
        viewModel.playBarVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // This uses the same pattern as the banner callback, but applies it only to
                    // the message icon.
                    if (viewModel.playBarVisibility.get() == View.VISIBLE) {
                        ViewUtils.a(binding.messageImageView, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
                    } else {
                        ViewUtils.b(binding.messageImageView, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Selecting the tab named 国商 sets bannerVisibility to VISIBLE and
                    // playBarVisibility to GONE, and any other tab gives the reverse. Those sets
                    // fire the two property callbacks registered above.
                    viewModel.bannerVisibility.set(StringUtils.a((String) tab.getText()).equals("国商") ? View.VISIBLE : View.GONE);
                    viewModel.playBarVisibility.set(StringUtils.a((String) tab.getText()).equals("国商") ? View.GONE : View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager); //TabLayout同ViewPager联动

        //刷新数据
        viewModel.uiChangeObservable.dataLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.d();

                // The permission is requested after every refresh while the stored flag is still
                // true, or while PermissionUtils.isGranted reports true for fine location.
                if (SPUtils.getInstance().getBoolean("ACCESS_FINE_LOCATION", true)
                        || PermissionUtils.isGranted(new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
                    viewModel.requestPermission("android.permission.ACCESS_FINE_LOCATION"); //申请权限
                }

            }
        });
        viewModel.uiChangeObservable.permissionDeniedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A denied permission only updates the refresh layout; no location is requested.
                binding.refreshLayout.b();
            }
        });

        //监听权限申请结果事件
        viewModel.locationPermissionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The grant event does not locate directly; locate2 runs 300 ms later through
                // RxJavaUtils.delayMilli.
                RxJavaUtils.delayMilli(300L, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        locate2();
                    }
                });
            }
        });

        // The first load is started through the refresh layout with a 200 ms delay, which fires
        // dataLoadedEvent when the request completes.
        binding.refreshLayout.b(200);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Builds a single high-accuracy AMap request with address data, mock locations allowed, Wi-Fi
     * scanning off and a 5000 ms timeout. It subscribes on the io scheduler and delivers on the
     * main thread, so the view model fields below are set on the UI thread.
     */
    public final void locate2() {
        Disposable disposable = RxLocation.newBuilder(getActivity())
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) //高精度模式
                .onceLocationLatest(true)
                .needAddress(true) //需要地址消息
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5 * 1000L) //超时时间ms
                .build()
                .locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    @Override
                    public void accept(AMapLocation aMapLocation) throws Exception {
                        Log.d("HomeFragment", "accept: " + aMapLocation.toStr());
                        String locality = aMapLocation.getCity();
                        // weatherLocation receives the city name, while cityName receives the
                        // administrative area code rather than a city name.
                        viewModel.weatherLocation.set(locality);
                        aMapLocation.getCityCode();
                        aMapLocation.getDistrict();
                        String code = aMapLocation.getAdCode();
                        viewModel.cityName.set(code);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                    }

                });
        try {
            // The disposable is handed to viewModel.accept; any exception from that call is only
            // printed.
            viewModel.accept(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVisible(boolean isFirstVisible) {
        // Only logs the status bar value from StatusBarUtils; isFirstVisible is not used.
        Log.d("HomeFragment", "onVisible: " + StatusBarUtils.a(getContext()));
    }

    @Override
    public void onInvisible() {
        Log.d("HomeFragment", "onInvisible");

    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        // The factory is obtained for the Application. ViewModelProviders.of(this, factory) scopes
        // the view model to this fragment, so the same instance is returned across configuration
        // changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());

        return ViewModelProviders.of(this, factory).get(HomeFragmentViewModel.class);
    }

}
