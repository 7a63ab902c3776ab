// Stand-in for JPTabBar's OnTabSelectListener (com.jpeng.jptabbar).
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    /** onInterruptSelect: true keeps the current tab */
    boolean a(int index);

    /** onTabSelect */
    void b(int index);
}
