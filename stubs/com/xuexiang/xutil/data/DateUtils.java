// Stand-in for XUtil's DateUtils (com.xuexiang.xutil.data): date formatting.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /** yyyy-MM-dd, one per thread */
    public static final ThreadLocal<SimpleDateFormat> a = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
    };

    private DateUtils() {
    }

    /** date2String */
    public static String a(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }
}
