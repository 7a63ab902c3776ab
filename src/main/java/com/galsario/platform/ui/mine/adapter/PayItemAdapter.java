/*
 * Binds PayEntity options into a list of selectable pay items, showing the count and, when one is
 * present, the money amount with a 元 suffix. Selection state comes from the base adapter. In
 * single-select mode the selected position gets the check background and a transparent border, and
 * every other position gets a transparent background and a grey border. In multi-select mode only
 * the per-position checked state is set.
 */
package com.galsario.platform.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsario.platform.R;
import com.galsario.platform.base.adapter.BaseFlexLayoutAdapter;
import com.galsario.platform.ui.mine.entity.PayEntity;
import com.galsario.platform.utils.MyStringUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class PayItemAdapter extends BaseFlexLayoutAdapter<PayEntity> {

    public PayItemAdapter(PayEntity[] dataSource) {
        super(dataSource);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, PayEntity item) {
        holder.a(R.id.count, item.getCount());
        // For money "6" the text becomes "6元"; when money is empty or null the next line hides the
        // view.
        holder.a(R.id.money, String.format("%s元", MyStringUtils.checkNull(item.getMoney(), "")));
        holder.b(R.id.money).setVisibility(TextUtils.isEmpty(item.getMoney()) ? View.GONE : View.VISIBLE);
        final XUILinearLayout layout = holder.a(R.id.layout);
        // 选中和默认背景只创建一次，缓存在tag中
        if (layout.getTag(R.id.check_bg) == null) {
            Drawable checkedDrawable = ResUtils.e(R.mipmap.ic_bg_check_01);
            layout.setTag(R.id.check_bg, checkedDrawable);
        }
        if (layout.getTag(R.id.normal_bg) == null) {
            // Colour 0 is fully transparent, so unselected items show no background fill.
            Drawable normalDrawable = new ColorDrawable(0);
            layout.setTag(R.id.normal_bg, normalDrawable);
        }
        if (mIsMultiSelectMode) {
            holder.a(R.id.layout, mSparseArray.get(position));
        } else {
            holder.a(R.id.layout, getSelectPosition() == position);
        }
        // In multi-select mode neither branch changes anything, so border and background keep
        // whatever the recycled layout last had.
        if (getSelectPosition() == position) {
            if (!mIsMultiSelectMode) {
                layout.setBorderColor(ResUtils.b(R.color.xui_config_color_transparent));
                ResUtils.e(R.mipmap.ic_bg_check_01);
                layout.setBackgroundDrawable((Drawable) layout.getTag(R.id.check_bg));
            }
        } else {
            if (!mIsMultiSelectMode) {
                layout.setBorderColor(ResUtils.b(R.color.gray_level_6));
                ResUtils.e(R.mipmap.ic_bg_check_01);

                layout.setBackgroundDrawable((Drawable) layout.getTag(R.id.normal_bg));
            }
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_item_pay;
    }
}
