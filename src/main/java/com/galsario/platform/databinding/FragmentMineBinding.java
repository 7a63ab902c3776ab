/*
 * Holds the typed view references and the bindable MineVM slot for the mine screen's data binding,
 * and leaves change tracking and view updates to a subclass. The subclass casts each view out of
 * its bindings array and hands them to the constructor, which stores them in final fields. The
 * superclass constructor receives the number of observable slots the subclass will watch.
 */
package com.galsario.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsario.platform.ui.mine.model.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final XUIGroupListView groupListView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final XUIAlphaImageView backButton;
    @NonNull
    public final RadiusImageView avatarImage;
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView unreadText;
    /**
     * Current view model. It is written by the subclass setter and read at each binding pass, so
     * assigning this field directly sets no dirty bit and requests no rebind.
     */
    @Bindable
    public MineVM mViewModel;

    /**
     * Arguments must come in exactly this order, because the subclass passes them by position from
     * its casts. The header container arrives as consHeaderInfo and the icon as fundIconView, and
     * they are stored as headerLayout and backButton.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nicknameText,
        XUIGroupListView groupListView, Guideline guideline, ConstraintLayout consHeaderInfo,
        TextView valueText, TextView subtitleText, XUIAlphaImageView fundIconView,
        RadiusImageView avatarImage, MaterialHeader materialHeader, SmartRefreshLayout refreshLayout,
        TextView unreadText) {
        // The local field count sizes the superclass's table of observed objects; the
        // implementation passes 4, one per watched ObservableField.
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nicknameText;
        this.groupListView = groupListView;
        this.headerLayout = consHeaderInfo;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.backButton = fundIconView;
        this.avatarImage = avatarImage;
        this.materialHeader = materialHeader;
        this.refreshLayout = refreshLayout;
        this.unreadText = unreadText;
    }
}
