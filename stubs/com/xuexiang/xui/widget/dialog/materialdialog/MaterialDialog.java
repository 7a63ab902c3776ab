// Stand-in for XUI's com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog: an Android
// AlertDialog with a title, icon, content, a text input or single-choice list, and positive and
// negative buttons whose presses go to callbacks.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

public class MaterialDialog extends AlertDialog {

    /** Told of a button press. */
    public interface SingleButtonCallback {
        void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Told of the input text when the positive button is pressed. */
    public interface InputCallback {
        void a(@NonNull MaterialDialog dialog, CharSequence input);
    }

    /** Told of the chosen item when the positive button is pressed; returns whether to accept it. */
    public interface ListCallbackSingleChoice {
        boolean a(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private EditText mInput;

    protected MaterialDialog(Context context) {
        super(context);
    }

    /** The input field, or null if the dialog has none. */
    public EditText e() {
        return mInput;
    }

    public static class Builder {

        private final Context mContext;
        private CharSequence mTitle;
        private int mIconRes;
        private CharSequence mContent;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;
        private CharSequence[] mItems;
        private int mSelectedIndex = -1;
        private ListCallbackSingleChoice mSingleChoiceCallback;
        private int mInputType = -1;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mInputAllowEmpty = true;
        private InputCallback mInputCallback;
        private int mInputMin;
        private int mInputMax = -1;

        public Builder(Context context) {
            mContext = context;
        }

        /** Title. */
        public Builder d(CharSequence title) {
            mTitle = title;
            return this;
        }

        /** Title from a string resource. */
        public Builder f(int titleRes) {
            return d(mContext.getText(titleRes));
        }

        /** Icon from a drawable resource. */
        public Builder a(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        /** Content text. */
        public Builder a(CharSequence content) {
            mContent = content;
            return this;
        }

        /** Whether back and touches outside close the dialog. */
        public Builder b(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /** Whether a touch outside closes the dialog. */
        public Builder a(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Callback of the negative button. */
        public Builder a(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        /** Callback of the positive button. */
        public Builder b(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        /** Negative button text. */
        public Builder b(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        /** Positive button text. */
        public Builder c(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        /** Negative button text from a string resource. */
        public Builder d(int textRes) {
            return b(mContext.getText(textRes));
        }

        /** Positive button text from a string resource. */
        public Builder e(int textRes) {
            return c(mContext.getText(textRes));
        }

        /** List items from a string array resource. */
        public Builder c(int itemsRes) {
            mItems = mContext.getResources().getTextArray(itemsRes);
            return this;
        }

        /** Makes the list single-choice with the item at selectedIndex (-1: none) chosen. */
        public Builder a(int selectedIndex, ListCallbackSingleChoice callback) {
            mSelectedIndex = selectedIndex;
            mSingleChoiceCallback = callback;
            return this;
        }

        /** Input type of the input field (android.text.InputType). */
        public Builder b(int inputType) {
            mInputType = inputType;
            return this;
        }

        /** Adds an input field with a hint and initial text. */
        public Builder a(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            mInputHint = hint;
            mInputPrefill = prefill;
            mInputAllowEmpty = allowEmpty;
            mInputCallback = callback;
            return this;
        }

        /** Allowed input length; the positive button is disabled outside it (max -1: no limit). */
        public Builder a(int minLength, int maxLength) {
            mInputMin = minLength;
            mInputMax = maxLength;
            return this;
        }

        /** Builds the dialog. */
        public MaterialDialog a() {
            final MaterialDialog dialog = new MaterialDialog(mContext);
            dialog.setTitle(mTitle);
            if (mIconRes != 0) {
                dialog.setIcon(mIconRes);
            }
            if (mContent != null) {
                dialog.setMessage(mContent);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable && mCanceledOnTouchOutside);
            int pad = Math.round(20 * mContext.getResources().getDisplayMetrics().density);
            final ListView list = mItems == null ? null : new ListView(mContext);
            if (list != null) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, mItems));
                if (mSelectedIndex >= 0 && mSelectedIndex < mItems.length) {
                    list.setItemChecked(mSelectedIndex, true);
                }
                dialog.setView(list);
            } else if (mInputCallback != null) {
                EditText input = new EditText(mContext);
                input.setHint(mInputHint);
                input.setText(mInputPrefill);
                if (mInputType != -1) {
                    input.setInputType(mInputType);
                }
                // This filter stops typing past the maximum, unlike XUI's MaterialDialog, which
                // lets the text grow and marks the overflow in a counter while disabling the
                // positive button.
                if (mInputMax > 0) {
                    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputMax)});
                }
                FrameLayout box = new FrameLayout(mContext);
                box.setPadding(pad, pad / 2, pad, 0);
                box.addView(input);
                dialog.setView(box);
                dialog.mInput = input;
            }
            if (mPositiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, mPositiveText, (d, w) -> {
                    if (dialog.mInput != null) {
                        mInputCallback.a(dialog, dialog.mInput.getText());
                    }
                    if (list != null && mSingleChoiceCallback != null) {
                        int chosen = list.getCheckedItemPosition();
                        View itemView = chosen == AdapterView.INVALID_POSITION ? null
                                : list.getChildAt(chosen - list.getFirstVisiblePosition());
                        mSingleChoiceCallback.a(dialog, itemView, chosen,
                                chosen == AdapterView.INVALID_POSITION ? null : mItems[chosen]);
                    }
                    if (mOnPositive != null) {
                        mOnPositive.a(dialog, DialogAction.POSITIVE);
                    }
                });
            }
            if (mNegativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText, (d, w) -> {
                    if (mOnNegative != null) {
                        mOnNegative.a(dialog, DialogAction.NEGATIVE);
                    }
                });
            }
            if (dialog.mInput != null) {
                dialog.setOnShowListener(d -> checkInput(dialog));
                dialog.mInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        checkInput(dialog);
                    }
                });
            }
            return dialog;
        }

        private void checkInput(MaterialDialog dialog) {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                int length = dialog.mInput.length();
                positive.setEnabled((length > 0 || mInputAllowEmpty) && length >= mInputMin
                        && (mInputMax <= 0 || length <= mInputMax));
            }
        }

        /** Builds and shows the dialog. */
        public MaterialDialog f() {
            MaterialDialog dialog = a();
            dialog.show();
            return dialog;
        }

        /**
         * Builds and shows the dialog, as f() (MVVMHabit's MaterialDialogUtils callers use this name).
         */
        public MaterialDialog g() {
            return f();
        }
    }
}
