/*
 * Drives a web page screen whose toolbar "more" button opens a share sheet with two WeChat
 * targets. Callers set shareUrl and shareTitle beforehand. Each target builds a WeChatShare from
 * the current activity, with the toolbar title as title, shareTitle as description, the app logo
 * as thumbnail and shareUrl as the link. The two targets differ only in the scene value, 0 or 1.
 */
package com.galsario.platform.ui.common.model;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.pay.wechat.OnWeChatShareListener;
import com.android.pay.wechat.WeChatShare;
import com.galsario.platform.R;
import com.galsario.platform.data.GJRepository;
import com.galsario.platform.ui.base.viewmodel.WebToolbarViewModel;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.display.ImageUtils;

import me.goldze.mvvmhabit.base.AppManager;

public class WebVM extends WebToolbarViewModel<GJRepository> {
    public String shareUrl;
    public String shareTitle;

    public WebVM(@NonNull Application application, GJRepository model) {
        super(application, model);
        // Shows the left toolbar button from construction on.
        setLeftVisibility(View.VISIBLE);
    }

    @Override
    public void onMoreClick() {
        super.onMoreClick();
        // Runs the base "more" handling first, then opens the share sheet.
        showShareSheet();
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Shares to a WeChat chat with scene 0, the value used for the "分享到微信" item; a null shareUrl
     * or shareTitle is passed on as is.
     */
    public final void shareToWeChat() {
        Activity activity = AppManager.getAppManager().currentActivity();
        WeChatShare.Builder shareBuilder = new WeChatShare.Builder(activity);
        shareBuilder.setType(80);
        shareBuilder.setAppId("YOUR_WECHAT_APP_ID");
        shareBuilder.setScene(0);
        shareBuilder.setTitle(title.get());
        shareBuilder.setDescription(getShareTitle());
        shareBuilder.setThumb(ImageUtils.a(R.mipmap.ic_logo));
        shareBuilder.setWebpageUrl(getShareUrl());
        shareBuilder.setListener(new OnWeChatShareListener() {
            @Override
            public void onResult(int errCode, String errMsg) {
            }
        });
        shareBuilder.build();
    }

    /**
     * Same share as shareToWeChat but with scene 1, the value used for the "分享到朋友圈" item.
     */
    public final void shareToMoments() {
        Activity activity = AppManager.getAppManager().currentActivity();
        WeChatShare.Builder shareBuilder = new WeChatShare.Builder(activity);
        shareBuilder.setType(80);
        shareBuilder.setAppId("YOUR_WECHAT_APP_ID");
        shareBuilder.setScene(1);
        shareBuilder.setTitle(title.get());
        shareBuilder.setDescription(getShareTitle());
        shareBuilder.setThumb(ImageUtils.a(R.mipmap.ic_logo));
        shareBuilder.setWebpageUrl(getShareUrl());
        shareBuilder.setListener(new OnWeChatShareListener() {
            @Override
            public void onResult(int errCode, String errMsg) {
            }
        });
        shareBuilder.build();
    }

    /**
     * Builds the grid sheet in the current foreground activity; the sheet is dismissed before the
     * chosen share starts.
     */
    public final void showShareSheet() {
        final Activity activity = AppManager.getAppManager().currentActivity();
        BottomSheet.BottomGridSheetBuilder builder = new BottomSheet.BottomGridSheetBuilder(activity);
        builder.a(R.mipmap.icon_more_operation_share_friend, "分享到微信", 0, 0);
        builder.a(R.mipmap.icon_more_operation_share_moment, "分享到朋友圈", 1, 0);
        builder.a((dialog, itemView) -> {
            dialog.dismiss();
            // The item tag holds the share target
            int tag = (int) itemView.getTag();
            // Tag 0 shares to a chat and tag 1 to Moments; any other tag closes the sheet without
            // sharing.
            switch (tag) {
                case 0:
                    shareToWeChat();
                    break;
                case 1:
                    shareToMoments();
                    break;
                default:
                    break;
            }
        });
        builder.a().show();
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
