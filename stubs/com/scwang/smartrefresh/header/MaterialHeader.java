// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header):
// a round spinner shown above the content while pulling and refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    /** setProgressBackgroundColorSchemeResource: the disc behind the spinner */
    public MaterialHeader b(int colorRes) {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(getContext().getColor(colorRes));
        setBackground(disc);
        return this;
    }

    /** setColorSchemeResources: the spinner colour (the first one) */
    public MaterialHeader a(int... colorIds) {
        // Only the first colour is used and the rest are ignored, unlike the library's header,
        // whose spinner cycles through all the given colours.
        if (colorIds.length > 0) {
            setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorIds[0])));
        }
        return this;
    }
}
