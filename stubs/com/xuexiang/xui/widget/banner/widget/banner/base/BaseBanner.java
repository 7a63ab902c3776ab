// Stand-in for XUI's com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner: a ViewPager of
// item views built by the subclass, scrolling on its own, with a title bar along the bottom and
// item clicks reported to a listener.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends RelativeLayout {

    /** Told of a click on a banner item. */
    public interface OnItemClickListener<E> {
        void a(View view, E item, int position);
    }

    private static final long SCROLL_PERIOD = 5000;

    private final ViewPager mViewPager;
    /** Bar along the bottom holding the title (and the indicator of subclasses). */
    protected final LinearLayout mBottomBar;
    private final TextView mTitle;
    private final List<E> mData = new ArrayList<>();
    private OnItemClickListener<E> mClickListener;
    private boolean mOnePageLoop = true;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
                postDelayed(this, SCROLL_PERIOD);
            }
        }
    };

    public BaseBanner(Context context) {
        this(context, null);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(pad * 2, pad, pad * 2, pad);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomBar, barParams);

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine(true);
        mBottomBar.addView(mTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View view = onCreateItemView(position);
                view.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.a(v, getItem(position), position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
    }

    /** Builds the view of the item at the position. */
    public abstract View onCreateItemView(int position);

    /** Shows the title of the item at the position in the title view. */
    public abstract void onTitleSelect(TextView tv, int position);

    /** Called when the shown item changes (and when the source is set). */
    protected void onPageChanged(int position) {
        mTitle.setText(null);
        if (position < mData.size()) {
            onTitleSelect(mTitle, position);
        }
        mTitle.setVisibility(mTitle.getText().length() > 0 ? VISIBLE : INVISIBLE);
    }

    /** Sets the items to show, from the first. */
    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        onPageChanged(0);
        return (T) this;
    }

    /** Whether a single item would loop; with one item there is nothing to scroll either way. */
    @SuppressWarnings("unchecked")
    public T setIsOnePageLoop(boolean onePageLoop) {
        // This stub only stores the flag and nothing reads it, whereas XUI reads it when it sets
        // up looping.
        mOnePageLoop = onePageLoop;
        return (T) this;
    }

    /** Starts scrolling to the next item every few seconds. */
    public void startScroll() {
        pauseScroll();
        if (mData.size() > 1) {
            postDelayed(mScrollTask, SCROLL_PERIOD);
        }
    }

    /** Stops the scrolling. */
    public void pauseScroll() {
        removeCallbacks(mScrollTask);
    }

    public E getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public int getItemCount() {
        return mData.size();
    }

    /** Width of an item in px: the banner's width, or the screen's before layout. */
    public int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    /** Height to width ratio of the banner once laid out; -1 (no scaling) before. */
    public double getContainerScale() {
        return getWidth() > 0 && getHeight() > 0 ? (double) getHeight() / getWidth() : -1;
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        mClickListener = listener;
    }
}
