package com.galtazo.smartpos.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.NormalActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows an outside service site (news pushed to the shop, cigarette ordering, life services) in
 * the X5 WebView that BaseApplication prepares, which copes with full third-party sites. Extras:
 * "url" to load, "title" for the head; without a title the page's own title is shown.
 */
public class WebViewServiceActivity extends NormalActivity {

    private WebView webView;
    private ProgressBar pbWebView;
    private TextView tvHeadTitle;
    private boolean fixedTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_service);
        webView = (WebView) findViewById(R.id.webView);
        pbWebView = (ProgressBar) findViewById(R.id.pbWebView);
        tvHeadTitle = (TextView) findViewById(R.id.tvHeadTitle);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String title = getIntent().getStringExtra("title");
        // An empty extra counts as no title, so the page's own title may then replace the head
        // text.
        fixedTitle = !TextUtils.isEmpty(title);
        if (fixedTitle) {
            tvHeadTitle.setText(title);
        }

        // These are the X5 SDK's own settings, not android.webkit's, so the same calls go to the
        // X5 engine.
        WebSettings settings = webView.getSettings();
        // Script and DOM storage are on because third-party sites that run script or keep local
        // state need them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode shows a page laid out for a wider screen fitted to
        // the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay inside this page instead of opening a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebView.setProgress(newProgress);
                // The bar hides at 100 and shows again when the next load reports less.
                pbWebView.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title from the extra is never overwritten, and a null page title is ignored.
                if (!fixedTitle && title != null) {
                    tvHeadTitle.setText(title);
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        // With no url the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Back goes to the previous page first and closes the screen on the first page.
     */
    @Override
    public void onBackPressedSupport() {
        // webView is null once onDestroy has run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of its parent before destroy(), so the layout no longer holds a
        // destroyed WebView.
        if (webView != null) {
            ((android.view.ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Cleared so that the back handler's null check sees it as gone.
            webView = null;
        }
        super.onDestroy();
    }
}
