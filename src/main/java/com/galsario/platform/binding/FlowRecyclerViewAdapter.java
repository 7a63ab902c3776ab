/*
 * Data-binding adapter that installs a RecyclerView adapter and turns item clicks into a
 * BindingCommand call that carries the clicked position.
 */
package com.galsario.platform.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galsario.platform.base.adapter.BaseFlexLayoutAdapter;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Description: 流式RecyclerView绑定适配器
 */
public class FlowRecyclerViewAdapter {

    /**
     * 适配器及子项点击事件绑定
     *
     * @param recyclerView
     */
    @BindingAdapter(value = {"adapter", "itemClick"}, requireAll = true)
    public static <T extends BaseRecyclerAdapter> void bindAdapterWithItemClick(RecyclerView recyclerView, T adapter, BindingCommand itemClick) {
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener() {
            @Override
            public void a(View itemView, Object item, int position) {
                // Without a command the adapter is still set, but clicks do nothing.
                if (itemClick != null) {
                    if (adapter instanceof BaseFlexLayoutAdapter) {
                        // For a BaseFlexLayoutAdapter the command runs only when select(position)
                        // returns true. A click at position 2 that select rejects sends nothing.
                        if (((BaseFlexLayoutAdapter) adapter).select(position)) {
                            itemClick.execute(position);
                        }
                    } else {
                        itemClick.execute(position);
                    }
                }
            }
        });
    }

    /**
     * 同 {@link #bindAdapterWithItemClick}
     */
    public static <T extends BaseRecyclerAdapter> void setAdapter(RecyclerView recyclerView, T adapter, BindingCommand itemClick) {
        // This is not a binding adapter itself, only a plain static alias for code that wires the
        // same thing directly.
        bindAdapterWithItemClick(recyclerView, adapter, itemClick);
    }
}
