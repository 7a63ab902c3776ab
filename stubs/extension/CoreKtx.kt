// Stand-in for the app-update library's (UpdateAppUtils 2.x) extension package: the application
// context that the library and the app's util/*.kt read.
package extension

import android.content.Context
import util.GlobalContextProvider

fun appContext(): Context? = GlobalContextProvider.context
