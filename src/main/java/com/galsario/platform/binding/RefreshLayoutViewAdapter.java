/*
 * Data-binding helpers for a SmartRefreshLayout and its MaterialHeader. One wires the
 * pull-to-refresh and load-more callbacks to BindingCommands, and the other applies the header's
 * background and arrow colours. The unannotated static methods forward to these two so they can
 * also be called from code.
 */
package com.galsario.platform.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @Description: SmartRefreshLayout绑定器
 */
public class RefreshLayoutViewAdapter {

    /**
     * 布局上下拉事件绑定
     *
     * @param refreshLayout
     * @param refreshCommand
     * @param loadMoreCommand
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void bindRefreshCommands(SmartRefreshLayout refreshLayout,
                                           final BindingCommand refreshCommand,
                                           final BindingCommand loadMoreCommand) {

        // Both listeners are created and passed on every call, even when a command is null.
        // Because requireAll is false, a missing attribute arrives as null, and the null check
        // inside each callback makes that case a no-op.
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void b(@NonNull RefreshLayout refreshLayout) {
                if (refreshCommand != null) {
                    // Commands run without arguments, and the layout given to the callback is not
                    // passed on.
                    refreshCommand.execute();
                }
            }
        });

        refreshLayout.a(new OnLoadMoreListener() {
            @Override
            public void a(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }
        });
    }


    /**
     * 同 {@link #bindRefreshCommands}
     */
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout refreshLayout,
                                                   BindingCommand refreshCommand,
                                                   BindingCommand loadMoreCommand) {
        bindRefreshCommands(refreshLayout, refreshCommand, loadMoreCommand);
    }

    /**
     * 同 {@link #bindRefreshCommands}
     */
    public static void setRefreshCommands(SmartRefreshLayout refreshLayout,
                                          BindingCommand refreshCommand,
                                          BindingCommand loadMoreCommand) {
        bindRefreshCommands(refreshLayout, refreshCommand, loadMoreCommand);
    }

    @BindingAdapter(value = {"bgColor", "arrowsColor"}, requireAll = false)
    public static void bindHeaderColors(MaterialHeader materialHeader, int bgColor, int arrowsColor) {
        // Zero, which data binding passes when the attribute is absent, and any negative value
        // leave the background as it is.
        if (bgColor > 0) {
            materialHeader.b(bgColor);
        }

        if (arrowsColor > 0) {
            // The single arrow colour is wrapped in a one-element array, and the same
            // positive-only rule applies.
            materialHeader.a(new int[]{arrowsColor});
        }
    }

    /**
     * 同 {@link #bindHeaderColors}
     */
    public static void setHeaderColors(MaterialHeader materialHeader, int bgColor, int arrowsColor) {
        bindHeaderColors(materialHeader, bgColor, arrowsColor);
    }
}
