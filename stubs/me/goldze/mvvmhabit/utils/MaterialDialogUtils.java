// Stand-in for MVVMHabit's MaterialDialogUtils (customised fork): builds XUI material dialogs; the caller shows
// the returned builder.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class MaterialDialogUtils {

    /**
     * A dialog with the given text and a confirm button.
     */
    public static MaterialDialog.Builder showBasicDialog(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .a(content)
                .c("确定");
    }
}
