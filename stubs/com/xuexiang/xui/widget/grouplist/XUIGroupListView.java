// Stand-in for XUI's com.xuexiang.xui.widget.grouplist.XUIGroupListView: a vertical list of sections
// of XUICommonListItemView rows.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context) {
        this(context, null);
    }

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A new, empty section. */
    public static Section a(Context context) {
        return new Section(context);
    }

    /**
     * A new row.
     *
     * @param orientation   0: title above detail, 1: detail at the end of the row
     * @param accessoryType 0: none, 1: arrow, 2: switch
     */
    public XUICommonListItemView a(Drawable icon, CharSequence title, String detail, int orientation, int accessoryType) {
        XUICommonListItemView item = new XUICommonListItemView(getContext());
        item.setTextOrientation(orientation);
        item.setImageDrawable(icon);
        item.setText(title);
        item.setDetailText(detail);
        item.setAccessoryType(accessoryType);
        return item;
    }

    /** A titled group of rows, added to a XUIGroupListView with a(XUIGroupListView). */
    public static class Section {

        private final Context mContext;
        private final List<XUICommonListItemView> mItems = new ArrayList<>();
        private final List<View.OnClickListener> mListeners = new ArrayList<>();
        private CharSequence mTitle;
        private boolean mUseTitleViewForSectionSpace = true;
        private int mIconWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mIconHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mSingleBg;
        private int mTopBg;
        private int mBottomBg;
        private int mMiddleBg;

        public Section(Context context) {
            mContext = context;
        }

        /** Title shown above the rows. */
        public Section b(CharSequence title) {
            mTitle = title;
            return this;
        }

        /** Size of the rows' icons in px (or layout constants). */
        public Section a(int width, int height) {
            mIconWidth = width;
            mIconHeight = height;
            return this;
        }

        /** Whether an empty title still leaves a title-sized space above the rows. */
        public Section a(boolean useTitleViewForSectionSpace) {
            mUseTitleViewForSectionSpace = useTitleViewForSectionSpace;
            return this;
        }

        /** Row backgrounds (drawable resources, 0 for none) for a lone row, the first, the last and the others. */
        public Section a(int single, int top, int bottom, int middle) {
            mSingleBg = single;
            mTopBg = top;
            mBottomBg = bottom;
            mMiddleBg = middle;
            return this;
        }

        /** Adds a row; the listener gets its clicks. */
        public Section a(XUICommonListItemView item, View.OnClickListener listener) {
            mItems.add(item);
            mListeners.add(listener);
            return this;
        }

        /** Adds the title and rows to the list view. */
        public void a(XUIGroupListView groupListView) {
            if (!TextUtils.isEmpty(mTitle) || mUseTitleViewForSectionSpace) {
                TextView title = new TextView(mContext);
                int dp = Math.round(mContext.getResources().getDisplayMetrics().density);
                title.setPadding(16 * dp, 12 * dp, 16 * dp, 6 * dp);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                title.setTextColor(0xFF999999);
                title.setText(mTitle);
                groupListView.addView(title);
            }
            int count = mItems.size();
            for (int i = 0; i < count; i++) {
                XUICommonListItemView item = mItems.get(i);
                if (item.getParent() != null) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                item.setIconSize(mIconWidth, mIconHeight);
                int bg = count == 1 ? mSingleBg : i == 0 ? mTopBg : i == count - 1 ? mBottomBg : mMiddleBg;
                if (bg != 0) {
                    item.setBackgroundResource(bg);
                }
                item.setOnClickListener(mListeners.get(i));
                groupListView.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
