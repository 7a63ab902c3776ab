/*
 * Compares strings in natural lexicographic order through String.compareTo, usable to sort map
 * keys.
 */
package com.android.pay.wechat;

import java.util.Comparator;

public class WeChatUtils {
    public static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }
}
