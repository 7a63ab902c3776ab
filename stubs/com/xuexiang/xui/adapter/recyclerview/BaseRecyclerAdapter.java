// Stand-in for XUI's com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter: a RecyclerView
// adapter over a list of items, with one selected position and an item click listener.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final List<T> mData = new ArrayList<>();
    private int mSelectPosition = -1;
    private RecyclerViewHolder.OnItemClickListener<T> mClickListener;

    public BaseRecyclerAdapter(T[] data) {
        if (data != null) {
            mData.addAll(Arrays.asList(data));
        }
    }

    /** Layout of the item view for the view type. */
    public abstract int getItemLayoutId(int viewType);

    /** Fills the holder's views with the item at the position. */
    public abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final T item = getItem(position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.a(v, getItem(pos), pos);
            }
        });
        bindData(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /** Appends an item. */
    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    /** Replaces the item at the position. */
    public void refresh(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /** Selects the position (-1 for none) and rebinds the old and new rows. */
    public void setSelectPosition(int position) {
        int old = mSelectPosition;
        mSelectPosition = position;
        if (old >= 0 && old < mData.size()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < mData.size()) {
            notifyItemChanged(position);
        }
    }

    /** The selected item, or null. */
    public T getSelectItem() {
        return getItem(mSelectPosition);
    }

    public void setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        mClickListener = listener;
    }
}
