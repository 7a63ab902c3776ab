// Stand-in for XUI's com.xuexiang.xui.widget.guidview.FocusShape: shape of the hole a guide leaves
// around its focused view.
package com.xuexiang.xui.widget.guidview;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
