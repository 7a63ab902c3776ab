package com.galsario.platform.base.view;

import androidx.databinding.ObservableList;

/**
 * List callback that reports every kind of change through {@link #onChanged(ObservableList)}.
 * It extends the raw callback so that one instance fits any element type (MusicListVM adds an
 * {@code OnListChangedCallbackImpl<ObservableList>} to an {@code ObservableList<Download>}).
 */
public abstract class OnListChangedCallbackImpl<T extends ObservableList> extends ObservableList.OnListChangedCallback {

    /**
     * Every range change collapses into one onChanged call, and positions and counts are dropped,
     * so implementations must re-read the whole list.
     */
    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }
}
