/*
 * String tag adapter that binds each tag's text. In single-select mode it also recolours the tag's
 * background and text according to whether the row is the selected position.
 */
package com.galsario.platform.base.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galsario.platform.R;
import com.galsario.platform.base.view.RoundTextView;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;

/**
 * based on {@link com.google.android.flexbox.FlexboxLayout}
 */

public class FlexboxLayoutAdapter extends BaseFlexLayoutAdapter<String> {

    public FlexboxLayoutAdapter(String[] data) {
        super(data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_item_tag;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, final int position, final String item) {
        holder.a(R.id.tv_tag, item);
        // Multi-select mode passes this position's toggle flag, and single-select mode passes
        // whether the position equals the selected one.
        if (mIsMultiSelectMode) {
            holder.a(R.id.tv_tag, mSparseArray.get(position));
        } else {
            holder.a(R.id.tv_tag, getSelectPosition() == position);
        }
        boolean select = getSelectPosition() == position;

        // The casts need tv_tag to be a RoundTextView whose background is a RoundDrawable,
        // otherwise a ClassCastException is thrown. The selected row gets colorAccent_light behind
        // colorAccent text, and every other row gets gray_level_6 behind gray_level_4.
        if (!mIsMultiSelectMode) {
            RoundTextView tvTag = (RoundTextView) holder.a(R.id.tv_tag);
            RoundDrawable drawable = (RoundDrawable) tvTag.getBackground();
            drawable.a(ContextCompat.getColorStateList(tvTag.getContext(),
                    select ? R.color.colorAccent_light : R.color.gray_level_6));
            tvTag.setText(item);
            tvTag.setTextColor(ContextCompat.getColorStateList(tvTag.getContext(),
                    select ? R.color.colorAccent : R.color.gray_level_4));
            tvTag.setBackgroundDrawable(drawable);
        }
    }
}
