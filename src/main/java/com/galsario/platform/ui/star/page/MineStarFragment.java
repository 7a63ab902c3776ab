/*
 * Shows the user's star levels as horizontally paged cards, with the privileges of the card in
 * view. The snap helper reports the page the user settles on, and that page goes to the view
 * model's selectLevel. After the star info loads, the fragment scrolls to the card that matches
 * the user's idLevel and selects it.
 */
package com.galsario.platform.ui.star.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLFragment;
import com.galsario.platform.base.view.ZLPagerSnapHelper;
import com.galsario.platform.data.entity.User;
import com.galsario.platform.databinding.FragmentMineStarBinding;
import com.galsario.platform.ui.star.model.MineStarVM;

/**
 * 我的星级：星级卡片横向翻页，翻到哪一级就显示哪一级的特权
 */
public class MineStarFragment extends ZLFragment<FragmentMineStarBinding, MineStarVM> {

    @Override
    public boolean statusTranslucent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ZLPagerSnapHelper snapHelper = new ZLPagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        // Only non-negative positions are passed on, so a negative value from the snap helper
        // never reaches selectLevel.
        snapHelper.setOnPageChangeListener(position -> {
            if (position >= 0) {
                viewModel.selectLevel(position);
            }
        });
        // Star info and verification status are requested together. loadSucceedEvent then drives
        // the first scroll.
        viewModel.loadStarInfo();
        viewModel.loadVerifyStatus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 加载成功后翻到用户当前星级的卡片（卡片顺序同 MineStarVM：0 无星级，"5"、"4"、"3" 依次为 1 到 3）
        viewModel.loadSucceedEvent.observe(this, o -> {
            User user = viewModel.user.get();
            // Falls back to card 0 when the user is missing, idLevel is null, or idLevel is any
            // value other than "5", "4" or "3". For example, idLevel "4" gives position 2.
            int position = 0;
            if (user != null && user.idLevel != null) {
                switch (user.idLevel) {
                    case "5":
                        position = 1;
                        break;
                    case "4":
                        position = 2;
                        break;
                    case "3":
                        position = 3;
                        break;
                }
            }
            // scrollToPosition does not pass through the snap helper's page listener, so the level
            // is also selected directly.
            binding.recyclerView.scrollToPosition(position);
            viewModel.selectLevel(position);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_star;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
