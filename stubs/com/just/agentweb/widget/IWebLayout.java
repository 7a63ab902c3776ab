// Stand-in for AgentWeb's IWebLayout (com.just.agentweb.widget): supplies a custom parent for the web view.
package com.just.agentweb.widget;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    V getLayout();

    T getWebView();
}
