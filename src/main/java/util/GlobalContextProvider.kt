/*
 * Holds one shared, mutable Context, which stays null until something assigns it.
 */
package util

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object GlobalContextProvider {
    var context: Context? = null
}
