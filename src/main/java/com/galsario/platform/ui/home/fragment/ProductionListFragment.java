/*
 * Fragment for the route /Fragment/WorksList that shows a list driven by ProductionListModel.
 * initParam injects three route arguments, initData passes categoryId and categoryName to the view
 * model, and each time the fragment becomes visible the model is asked to load data. Around a
 * reload, the list's scroll state is saved on clearListEvent and restored on finishLoadEvent
 * through the model's extraParcelable field. showGuideEvent may queue guide overlays over the
 * flexbox list.
 */
package com.galsario.platform.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.app.AppViewModelFactory;
import com.galsario.platform.base.LazyLoadFragment;
import com.galsario.platform.databinding.FragmentProductionListBinding;
import com.galsario.platform.ui.home.model.ProductionListModel;
import com.xuexiang.xui.widget.guidview.FocusShape;
import com.xuexiang.xui.widget.guidview.GuideCaseQueue;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xutil.common.StringUtils;

@Route(path = "/Fragment/WorksList")
public class ProductionListFragment extends LazyLoadFragment<FragmentProductionListBinding, ProductionListModel> {

    @Autowired
    public String categoryId;

    @Autowired
    public String start;

    @Autowired
    public String categoryName;

    public final String tag = ProductionListFragment.class.getSimpleName();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The steps below read categoryName and categoryId, which stay null unless initParam has
        // already injected them; the empty view is visible only for one particular category name
        // and gone for every other.
        super.initData(savedInstanceState);
        // 空页面
        viewModel.emptyViewVisibility.set(StringUtils.a(categoryName).equals("国商") ? View.VISIBLE : View.GONE);

        // 设置分派参数
        viewModel.setChannelId(categoryId);
        viewModel.setTitle(categoryName);

        // With no item animator, updated rows are redrawn in place without change animations.
        binding.listRecycler.setItemAnimator(null);


        binding.listRecycler.postDelayed(()->{

        },200);

    }

    @Override
    public void initParam() {
        super.initParam();

        // 注入路由参数
        ARouter.getInstance().inject(this);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.clearListEvent.observe(this, v ->{
            // Captures the layout manager's scroll state before the list is cleared, so it can be
            // put back after the next load.
            Parcelable listState = binding.listRecycler.getLayoutManager().onSaveInstanceState();
            // A null state leaves any previously saved state in place.
            if(listState != null) {
                viewModel.extraParcelable.set(listState);
            }
        });

        viewModel.finishLoadEvent.observe(this, v -> {
            // Restoring the saved state once loading finishes keeps the list at the same scroll
            // position instead of jumping back to the top.
            Parcelable listState = viewModel.extraParcelable.get();
            if(listState!= null ) {
                binding.listRecycler.getLayoutManager().onRestoreInstanceState(listState);
            }


        });


        viewModel.showGuideEvent.observe(this, v->{
            try {
                if("乐府".equals(categoryName)) {
                    GuideCaseQueue mQueue = new GuideCaseQueue();
                    RecyclerView.LayoutManager manager = binding.flexboxRecycler.getLayoutManager() ;
                    // Only children currently laid out are counted, so off-screen items get no
                    // guide; each child becomes one step in the queue.
                    for(int i=0; i < manager.getChildCount(); i ++) {
                        GuideCaseView.Builder builder = new GuideCaseView.Builder(getActivity());
                        builder.a(R.layout.layout_guide_05, null);
                        builder.a(manager.getChildAt(i));
                        builder.b();
                        builder.a(FocusShape.ROUNDED_RECTANGLE);
                        builder.b(90);
                        mQueue.a(builder.a());
                    }
                    mQueue.a();
                }
            } catch (Exception e) {
                // Any failure, such as a missing layout manager or activity, is only logged and no
                // guide is shown.
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onVisible(boolean isFirstVisible) {
        // viewModel may not exist yet on an early visibility callback; otherwise data is reloaded
        // on every visibility, not just the first.
        if(viewModel != null) {
            viewModel.loadData() ;
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProductionListModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ProductionListModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_production_list;
    }

}
