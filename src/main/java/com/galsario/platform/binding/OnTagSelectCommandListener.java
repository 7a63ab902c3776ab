/*
 * Tag-selection listener that forwards the selected indices to a BindingCommand, joined as a
 * comma-terminated string.
 */
package com.galsario.platform.binding;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 标签选择后以选中的标签索引执行命令
 */
public final class OnTagSelectCommandListener
  implements FlowTagLayout.OnTagSelectListener
{
  public BindingCommand command;

  @Override
  public void a(FlowTagLayout parent, int position, List<Integer> selectedList)
  {
    // The command field must be assigned before selections happen, because selections made while
    // it is null are ignored.
    if (command != null)
    {
      String stringBuilder = FlowTagLayoutViewAdapter.getSelectedTagIds(parent, selectedList);
      command.execute(stringBuilder);
    }
  }
}
