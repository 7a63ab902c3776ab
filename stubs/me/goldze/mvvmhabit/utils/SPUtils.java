// Stand-in for MVVMHabit's SPUtils: SharedPreferences by file name, default file "spUtils"
// (the same file the app also reads through blankj's SPUtils).
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class SPUtils {
    private static final Map<String, SPUtils> instances = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().isEmpty()) {
            spName = "spUtils";
        }
        SPUtils sp = instances.get(spName);
        if (sp == null) {
            sp = new SPUtils(spName);
            instances.put(spName, sp);
        }
        return sp;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
