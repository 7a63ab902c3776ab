// Stand-in for XUtil's IntentUtils (com.xuexiang.xutil.app): builds intents.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.Intent;

public final class IntentUtils {

    private IntentUtils() {
    }

    /** getDocumentPickerIntent: pick one openable file of the given mime type. */
    public static Intent a(String mimeType) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
    }

    /** getIntent(context, class, action, newTask) */
    public static Intent a(Context context, Class<?> cls, String action, boolean isNewTask) {
        Intent intent = new Intent(context, cls);
        if (action != null) {
            intent.setAction(action);
        }
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
