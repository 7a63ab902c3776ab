// Stand-in for XUI's com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem: an item
// that tells the picker the text to show for it.
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewItem {
    String getPickerViewText();
}
