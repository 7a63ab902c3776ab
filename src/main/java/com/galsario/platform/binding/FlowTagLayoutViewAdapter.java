/*
 * Joins selected tag indices into a comma string for FlowTagLayout selection handling.
 */
package com.galsario.platform.binding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * FlowTagLayout的绑定适配器
 */
public class FlowTagLayoutViewAdapter {

    public static String getSelectedTagIds(FlowTagLayout parent, List<Integer> selectedList) {
        return joinTagIds(parent, selectedList);
    }

    /**
     * 将选中的标签索引拼接为以逗号结尾分隔的字符串
     */
    public static String joinTagIds(FlowTagLayout parent, List<Integer> selectedList) {
        // Each index is followed by a comma, so [1, 3] gives "1,3," and an empty list gives an
        // empty string.
        StringBuilder idsBuilder = new StringBuilder();
        for (int index : selectedList) {
            idsBuilder.append(index).append(',');
        }
        return idsBuilder.toString();
    }
}
