/*
 * Adapter base that keeps two selection stores over the same items: the single selected position
 * held by BaseRecyclerAdapter, and the per-position toggle map mSparseArray for multi-select mode.
 * select routes to one store or the other by mIsMultiSelectMode, and the two getters read them
 * back. The chainable setters should come before any selection, since multi-select calls are
 * ignored while the mode is off.
 */
package com.galsario.platform.base.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import com.galsario.platform.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局 适配器管理类
 */
public abstract class BaseFlexLayoutAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * 选择状态缓存列表
     */
    public SparseBooleanArray mSparseArray = new SparseBooleanArray();

    /**
     * 是否可以取消选择
     */
    public boolean mCancelable;


    /**
     * 是否多选模式
     */
    public boolean mIsMultiSelectMode;

    public BaseFlexLayoutAdapter(T[] data) {
        super(data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.adapter_item_tag;
    }


    /**
     * 获取多选时选择的内容
     *
     * @return 选择的事集合
     */
    public List<T> getMultiContent() {
        List<T> selectContents = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            // Positions with no entry read as false, and keys at or beyond getItemCount() are
            // never visited. The result keeps item order: flags at 0 and 3 give [item0, item3].
            if (mSparseArray.get(i)) {
                T content = getItem(i);
                selectContents.add(content);
            }
        }
        return selectContents;
    }

    /**
     * 获取单选时选择的内容
     */
    public
    @Nullable
    T getSelectContent() {
        T selectContent = null;
        T item = getSelectItem();
        if (item != null) {
            selectContent = item;
        }
        return selectContent;
    }

    /**
     * 多选
     */
    public void multiSelect(int... ids) {
        // In single-select mode the whole call is ignored. Otherwise each id is toggled in turn,
        // so an id given twice cancels itself out.
        if (!mIsMultiSelectMode) {
            return;
        }
        for (int id : ids) {
            multiSelect(id);
        }
    }

    /**
     * 设置是否可以取消选择
     */
    public BaseFlexLayoutAdapter setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * 设置是否是多选模式
     */
    public BaseFlexLayoutAdapter setIsMultiSelectMode(boolean multiSelectMode) {
        mIsMultiSelectMode = multiSelectMode;
        return this;
    }

    /**
     * 根据当前模式进行单选或多选
     *
     * @param position item的位置
     */
    public boolean select(int position) {
        if (mIsMultiSelectMode) {
            return multiSelect(position);
        } else {
            return singleSelect(position);
        }
    }

    /**
     * 单选，是否可以取消由mCancelable决定
     */
    public boolean singleSelect(int position) {
        return singleSelect(position, mCancelable);
    }

    /**
     * 单选
     */
    public boolean singleSelect(int position, boolean cancelable) {
        // For example, with 2 selected, singleSelect(2) clears the selection to -1 and returns
        // true if cancelable, or keeps 2 and returns false. singleSelect(5) selects 5 and returns
        // true.
        if (position == getSelectPosition()) {
            //是否支持取消选择
            if (cancelable) {
                setSelectPosition(-1);
            } else {
                return false;
            }
        } else {
            setSelectPosition(position);
        }
        return true;
    }

    /**
     * 多选
     *
     * @param position item的位置
     * @return 是否多选成功
     */
    public boolean multiSelect(int position) {
        if (!mIsMultiSelectMode) {
            return false;
        }
        // Toggles the flag, so an absent or false entry becomes true and a true entry becomes
        // false. append falls back to a put when the key is not past the last key, so an existing
        // entry is replaced rather than duplicated.
        mSparseArray.append(position, !mSparseArray.get(position));
        // Only this row is redrawn, and the single-select position is left untouched.
        notifyItemChanged(position);
        return true;
    }
}
