// Stand-in for XUI's com.xuexiang.xui.widget.flowlayout.FlowTagLayout: a wrapping flow of tag views
// (a FlexboxLayout that wraps rows).
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlowTagLayout extends FlexboxLayout {

    /** Told of a tag selection: the tag's position and all selected positions. */
    public interface OnTagSelectListener {
        /**
         * Nothing in this stub selects tags or reports to this listener, unlike XUI's
         * FlowTagLayout, which tracks selection by check mode.
         */
        void a(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
