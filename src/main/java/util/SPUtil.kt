/*
 * Wraps a private SharedPreferences file named after the app's package name, using the context
 * from appContext(). It writes typed values synchronously and reads booleans and strings. When no
 * context exists, every call returns null or a fixed fallback.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import extension.appContext

object SPUtil {
    fun getPreferences(): SharedPreferences? = appContext()?.getSharedPreferences(appContext()!!.packageName,
        Context.MODE_PRIVATE
    )

    fun putValue(keyName: String,
                 value: Any): Boolean? = with(getPreferences()?.edit()) {
        // Only Int, Boolean, Float, String and Long are accepted; any other type throws before
        // anything is committed.
        when (value) {
            is Int -> this?.putInt(keyName, value)
            is Boolean -> this?.putBoolean(keyName, value)
            is Float -> this?.putFloat(keyName, value)
            is String -> this?.putString(keyName, value)
            is Long -> this?.putLong(keyName, value)
            else -> {
                throw IllegalArgumentException("SharedPreferences can,t be save this type")
            }
        }

        // commit writes synchronously and reports success; the whole call yields null when
        // preferences are unavailable.
        this?.commit()
    }

    /**
     * Without preferences this returns false, not defaultValue.
     */
    fun getBoolean(keyName: String,
                   defaultValue: Boolean): Boolean = getPreferences()?.getBoolean(keyName, defaultValue) ?: false

    /**
     * Yields "" when preferences are unavailable, or when the key is missing and defaultValue is
     * null.
     */
    fun getString(keyName: String, defaultValue: String?): String =
        getPreferences()?.getString(keyName, defaultValue) ?: ""
}
