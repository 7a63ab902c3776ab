/*
 * Supplies AgentWeb with a custom page container: a pull-to-refresh layout inflated from a
 * resource, with the WebView found inside it handed out as the page view.
 */
package com.galsario.platform.base.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsario.platform.R;
import com.just.agentweb.widget.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebLayout implements IWebLayout {

    public WebView mWebView;

    public final SmartRefreshLayout mSmartRefreshLayout;

    public WebLayout(Activity activity){
        // Inflated with no parent, so the layout is left unattached until AgentWeb adds the view
        // from getLayout to its own container.
        mSmartRefreshLayout  = (SmartRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.web_pulldown, null);
        // If the layout has no view with this id, the field stays null, which the nullable getter
        // allows.
        mWebView = (WebView) mSmartRefreshLayout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mSmartRefreshLayout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
