// Stand-in for MVVMHabit's StringUtils: the emptiness check the bindings call.
package me.goldze.mvvmhabit.utils;

public final class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
