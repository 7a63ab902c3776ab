/*
 * Shows a web page in the app, with pull to refresh, the page title in the title bar, and a share
 * action. The target URL comes from the intent in initParam. initData then builds a WebLayout,
 * turns on JavaScript and DOM storage, and hooks the WebView's clients into the view model so the
 * share URL follows each navigation and the title follows each received page title. Back presses
 * step back through the WebView history before closing, and the WebView is destroyed together with
 * the activity.
 */
package com.galsario.platform.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsario.platform.BR;
import com.galsario.platform.R;
import com.galsario.platform.base.ZLBaseActivity;
import com.galsario.platform.base.view.WebLayout;
import com.galsario.platform.databinding.ActivityWebBinding;
import com.galsario.platform.ui.common.model.WebVM;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 应用内网页：下拉刷新的 WebView，标题取网页标题，右上角分享当前网页。参数 {@link #URL}
 */
public class WebActivity extends ZLBaseActivity<ActivityWebBinding, WebVM> {

    /**
     * Intent extra key that carries the address to load.
     */
    public static final String URL = "url";

    public String url;

    public WebLayout webLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isTranslucent() {
        // 标题栏不留状态栏高度，状态栏保持不透明
        return false;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Stays null when the extra is absent. initData passes it on unchanged.
        url = getIntent().getStringExtra(URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        webLayout = new WebLayout(this);
        // The WebLayout's view fills the whole container.
        binding.webContainer.addView(webLayout.getLayout(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebView webView = webLayout.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every navigation, including link clicks inside the page, so sharing
                // always points at the page now loading rather than the first URL.
                viewModel.setShareUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called after every finished load, including reloads started by pull to refresh.
                webLayout.mSmartRefreshLayout.d();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new page title replaces both the shown title and the share title.
                viewModel.setTitle(title);
                viewModel.setShareTitle(title);
            }
        });
        // The cast picks the OnRefreshListener form of the lambda, and a pull reloads the current
        // page.
        webLayout.mSmartRefreshLayout.a((OnRefreshListener) refreshLayout -> webView.reload());
        // Set before loadUrl so the share URL is valid even before onPageStarted fires.
        viewModel.setShareUrl(url);
        webView.loadUrl(url);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model's back event goes through onBackPressed, so the title bar's back button
        // also walks the web history first.
        viewModel.backEvent.observe(this, o -> onBackPressed());
    }

    /**
     * 网页能后退时先后退，否则关闭页面
     */
    @Override
    public void onBackPressed() {
        // webLayout is null until initData has run, and a back press in that window simply closes
        // the activity.
        if (webLayout != null && webLayout.getWebView().canGoBack()) {
            webLayout.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webLayout != null) {
            // The WebView is destroyed before super.onDestroy.
            webLayout.getWebView().destroy();
        }
        super.onDestroy();
    }
}
