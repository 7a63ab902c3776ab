// Stand-in for XUI's com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet: a dialog along the bottom
// of the screen; BottomGridSheetBuilder fills it with a grid of icon-and-text items.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The stub only places the sheet at the bottom of the window on a white background and adds no
 * slide-up or slide-down animation, unlike XUI, whose sheet animates in and out.
 */
public class BottomSheet extends Dialog {

    BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class BottomGridSheetBuilder {

        /** Told of a click on an item; the item view carries the item's tag. */
        public interface OnSheetItemClickListener {
            void a(BottomSheet dialog, View itemView);
        }

        private final Context mContext;
        private final LinearLayout[] mLines;
        private OnSheetItemClickListener mListener;

        public BottomGridSheetBuilder(Context context) {
            mContext = context;
            mLines = new LinearLayout[]{new LinearLayout(context), new LinearLayout(context)};
        }

        /**
         * Adds an item.
         *
         * @param tag   set as the item view's tag
         * @param style 0: first line, 1: second line
         */
        public BottomGridSheetBuilder a(int imageRes, CharSequence text, Object tag, int style) {
            int dp = Math.round(mContext.getResources().getDisplayMetrics().density);
            LinearLayout item = new LinearLayout(mContext);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, 12 * dp, 0, 12 * dp);
            item.setTag(tag);
            ImageView icon = new ImageView(mContext);
            icon.setImageResource(imageRes);
            item.addView(icon, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
            TextView label = new TextView(mContext);
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setPadding(0, 6 * dp, 0, 0);
            item.addView(label);
            mLines[style == 1 ? 1 : 0].addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return this;
        }

        public BottomGridSheetBuilder a(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        /** Builds the sheet. */
        public BottomSheet a() {
            final BottomSheet sheet = new BottomSheet(mContext);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            for (LinearLayout line : mLines) {
                if (line.getChildCount() == 0) {
                    continue;
                }
                for (int i = 0; i < line.getChildCount(); i++) {
                    line.getChildAt(i).setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.a(sheet, v);
                        }
                    });
                }
                content.addView(line);
            }
            sheet.setContentView(content);
            return sheet;
        }
    }
}
