/*
 * Shows the page passed in the "link" extra in a configured WebView, with a progress bar and a
 * banner ad that is replaced on a timer. A single main-thread handler drives the banner: onCreate
 * posts the refresh task at once, onResume posts it after one interval, and onPause removes it.
 * Each run swaps the old banner for a new one and schedules the next run. Views are found through
 * a lazy id cache, and the back action steps through web history before it closes the activity.
 */
package com.obmetix.fliteapp.fkliteshopping;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.banner.BannerAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.HashMap;

public final class WebActivity extends AppCompatActivity {
    /**
     * Created on first use by findCachedView; maps view ids to views that were already found.
     */
    public HashMap viewCache;
    public final Handler handler = new Handler();
    /**
     * Delay in milliseconds between banner refreshes, so 30000 is 30 seconds.
     */
    public int adRefreshInterval = 30000;
    public final Runnable adRefreshTask = new Runnable() {
        @Override
        public void run() {
            // Take the previous banner out and release it before a new one is added
            if (bannerAd != null) {
                ((LinearLayout) findCachedView(R.id.banner_container)).removeView(bannerAd);
                bannerAd.destroy();
            }
            // A new banner is built each time from the placement id in resources, at the
            // 50-pixel-high banner size.
            bannerAd = new AdView(WebActivity.this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findCachedView(R.id.banner_container)).addView(bannerAd);

            BannerAdListener adListener = new BannerAdListener();

            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
            // onCreate and onResume both post this task; one pending run keeps it to one banner an
            // interval.
            handler.removeCallbacks(this);
            handler.postDelayed(this, adRefreshInterval);
        }
    };
    /**
     * The banner currently shown; it stays null until the refresh task first runs.
     */
    public AdView bannerAd;

    @Override
    public void onBackPressed() {
        // Back first moves through the page history; the activity closes only when no earlier page
        // is left.
        if (((WebView) findCachedView(R.id.myWebView)).canGoBack()) {
            ((WebView) findCachedView(R.id.myWebView)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        String link = getIntent().getStringExtra("link");

        // A zero delay still runs later on the main looper, so the first banner appears after
        // onCreate returns.
        handler.postDelayed(adRefreshTask, 0L);

        WebView webView = (WebView) findCachedView(R.id.myWebView);
        // A fixed mobile Chrome user agent is sent, so sites serve their mobile pages.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.4.4; One Build/KTU84L.H4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/36.0.1985.135 Mobile Safari/537.36");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        WebSettings settings = webView.getSettings();
        // Cached copies are used even when stale, and the network only on a miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        // The geolocation database stays in the app's own storage.
        File dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE);
        String databasePath = dir.getPath();
        webView.getSettings().setGeolocationDatabasePath(databasePath);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = String.valueOf(link);
        String scheme = Uri.parse(url).getScheme();
        // Only http and https links are loaded; any other scheme, or none, leaves the view blank.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            webView.loadUrl(url);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ProgressBar progressBar = (ProgressBar) findCachedView(R.id.progressBar);
                progressBar.setProgress(newProgress);
                // The bar is hidden at 100 percent and shown again when a new page starts.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The last banner is released here; the refresh task has already been removed in onPause.
        AdView ad = bannerAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending refreshes are dropped so that no banner loads while the activity is not in the
        // foreground.
        handler.removeCallbacks(adRefreshTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a resume, the next banner comes only after a full interval, not at once.
        handler.postDelayed(adRefreshTask, adRefreshInterval);
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on a miss. A null result is also
     * stored, but it reads back as a miss, so such ids are searched again each time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
