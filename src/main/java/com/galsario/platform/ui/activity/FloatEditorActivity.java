package com.galsario.platform.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galsario.platform.base.view.floatEditor.EditorHolder;
import com.galsario.platform.base.view.floatEditor.InputCheckRule;
import com.galsario.platform.data.entity.FloatEdInfo;
import com.galsario.platform.utils.XToastUtils;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 浮动输入框：按 EditorHolder 的布局显示在底部，提交时按 InputCheckRule 校验，
 * 通过 RxBus 发出 FloatEdInfo(内容, replyCode) 后关闭。主题 FloatEditorTheme。
 */
public class FloatEditorActivity extends AppCompatActivity {

    private static final String KEY_HOLDER = "editor_holder";
    private static final String KEY_RULE = "input_check_rule";
    private static final String KEY_REPLY_CODE = "reply_code";

    public static void start(Activity activity, EditorHolder holder, InputCheckRule rule, int replyCode) {
        Intent intent = new Intent(activity, FloatEditorActivity.class);
        intent.putExtra(KEY_HOLDER, holder);
        intent.putExtra(KEY_RULE, rule);
        intent.putExtra(KEY_REPLY_CODE, replyCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // holder must be non-null because it is dereferenced right away; rule may be null, which
        // turns off both length checks.
        EditorHolder holder = (EditorHolder) getIntent().getSerializableExtra(KEY_HOLDER);
        InputCheckRule rule = (InputCheckRule) getIntent().getSerializableExtra(KEY_RULE);
        // With no reply code in the intent, 0 is posted.
        int replyCode = getIntent().getIntExtra(KEY_REPLY_CODE, 0);
        setContentView(holder.layoutResId);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // The title is set only when both a view id and non-empty text are given; otherwise the
        // layout's own text stays.
        if (holder.titleId != 0 && !TextUtils.isEmpty(holder.title)) {
            ((TextView) findViewById(holder.titleId)).setText(holder.title);
        }
        EditText editText = findViewById(holder.editTextId);
        // maxLength of 0 or less means no limit. setFilters replaces any filters the layout
        // already set.
        if (rule != null && rule.maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(rule.maxLength)});
        }
        editText.requestFocus();
        findViewById(holder.submitViewId).setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Trimmed length is checked, but the untrimmed text is posted. For example, "  ab "
            // counts as 2.
            if (rule != null && content.trim().length() < rule.minLength) {
                XToastUtils.warning(String.format("请至少输入%d个字", rule.minLength));
                return;
            }
            // The reply code lets the receiver tell which editor this text came from. Post before
            // finish so the result goes out before the page closes.
            RxBus.getDefault().post(new FloatEdInfo(content, replyCode));
            finish();
        });
    }
}
