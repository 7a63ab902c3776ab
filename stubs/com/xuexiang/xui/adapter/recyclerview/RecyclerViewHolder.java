// Stand-in for XUI's com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder: a view holder that
// finds and caches its item's child views.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /** Item click listener of BaseRecyclerAdapter. */
    public interface OnItemClickListener<T> {
        void a(View itemView, T item, int position);
    }

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The child view with the id (cached), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    /** The child view with the id, as a View. */
    public View b(int id) {
        return a(id);
    }

    /** Sets the text of the TextView with the id. */
    public RecyclerViewHolder a(int id, CharSequence text) {
        TextView view = a(id);
        view.setText(text);
        return this;
    }

    /** Sets the selected state of the view with the id. */
    public RecyclerViewHolder a(int id, boolean selected) {
        b(id).setSelected(selected);
        return this;
    }
}
