/*
 * Stacks a full-size WebView and a 2dp horizontal ProgressBar inside a FrameLayout. The
 * WebChromeClient drives the bar from the page's load progress and forwards titles, while loadUrl
 * resets the bar before each load.
 */
package com.melmevio.lib_common.widget.progressWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin horizontal progress bar along its top edge. JavaScript is on, links open
 * in the same view, and the title of each loaded page goes to the MyWebListener.
 */
public class ProgressBarWebView extends FrameLayout {

    private WebView webView;
    private ProgressBar progressBar;
    private MyWebListener myWebListener;

    public ProgressBarWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        webView = new WebView(context);
        // Added before the bar, since a FrameLayout draws later children over earlier ones, which
        // keeps the bar visible on top.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Max 100 matches the 0 to 100 range of onProgressChanged, so values pass through
        // unchanged.
        progressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage; wide viewport plus overview mode lays pages out
        // at their viewport width and zooms out to fit the view.
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100 and shown again for any lower value, so a new
                // navigation brings it back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles arriving while no listener is set are dropped.
                if (myWebListener != null) {
                    myWebListener.getWebTitle(title);
                }
            }
        });
    }

    public void loadUrl(String url) {
        // Resetting here shows an empty bar at once, before the first progress report arrives.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void setMyWebListener(MyWebListener myWebListener) {
        this.myWebListener = myWebListener;
    }

    /**
     * Receives the title of each page the view loads.
     */
    public interface MyWebListener {
        void getWebTitle(String title);
    }
}
