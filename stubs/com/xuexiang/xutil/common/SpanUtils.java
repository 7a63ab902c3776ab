// Stand-in for XUtil's SpanUtils (com.xuexiang.xutil.common): builds styled text.
package com.xuexiang.xutil.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    /** append: starts a new segment */
    public SpanUtils a(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    /** setUnderline on the last segment */
    public SpanUtils d() {
        builder.setSpan(new UnderlineSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** create */
    public CharSequence b() {
        return builder;
    }
}
