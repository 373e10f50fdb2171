/*
 * Covers what follows a tap on a site, and the WebActivity that shows the site. A tap shows an "AD
 * Loading" dialog while an interstitial loads. On an error, the dialog closes, a toast shows the
 * message and WebActivity opens with the link. On a load, the ad shows and the site opens only
 * once the ad is dismissed. The WebActivity cases check which links load, that the progress bar
 * follows the load, that back walks the page history before finishing, and that the banner
 * refreshes every 30 seconds only while the activity is resumed.
 */
package com.obmetix.fliteapp.fkliteshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.ShopAdapter;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OpenSiteTest {

    /** Taps the first site of the shopping page and returns its adapter. */
    private static ShopAdapter tapFirstSite(Activity main) {
        RecyclerView grid = AppStartTest.grid(main, 0);
        // performClick on the first laid-out item acts as the tap. The dialog must still be
        // showing because the ad has not answered yet.
        grid.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("AD Loading", shadowOf(dialog).getTitle().toString());
        // The adapter is returned so a test can reach the interstitial it created.
        return (ShopAdapter) grid.getAdapter();
    }

    private static void assertOpened(Activity main, String link) {
        // getNextStartedActivity returns the next started intent and consumes it, or gives null
        // when none was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getStringExtra("link"));
    }

    @Test
    public void tapWithNoAdOpensTheSiteAfterTheError() throws Exception {
        Activity main = AppStartTest.launch();
        tapFirstSite(main);

        // Idling delivers the No fill error that loadAd posted to the main looper. That error
        // closes the dialog, shows the toast and opens the site.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No fill", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(main, "https://inr.deals/1PFUj/");
    }

    @Test
    public void loadedAdShowsAndTheSiteOpensWhenItIsDismissed() throws Exception {
        Activity main = AppStartTest.launch();
        ShopAdapter adapter = tapFirstSite(main);
        InterstitialAd ad = adapter.interstitialAd;

        // Calls the stored listener by hand to act as a loaded ad, because loadAd itself only ever
        // answers No fill.
        ad.adListener.onAdLoaded(ad);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ad.shown);
        // Nothing starts while the ad is on screen. The site opens only on the dismissal below.
        assertNull(shadowOf(main).getNextStartedActivity());

        ad.adListener.onInterstitialDismissed(ad);
        assertOpened(main, "https://inr.deals/1PFUj/");
    }

    private static ActivityController<WebActivity> web(String link) {
        // The link travels in the "link" extra, the same key assertOpened reads from the adapter's
        // intent.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("link", link);
        // setup() runs create, start and resume, so by the time it returns WebActivity has already
        // tried to load the link.
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    private static ShadowWebView webView(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.myWebView));
    }

    @Test
    public void webActivityLoadsOnlyHttpLinksInsideItsView() {
        WebActivity page = web("https://www.swiggy.com/").get();
        assertEquals("https://www.swiggy.com/", webView(page).getLastLoadedUrl());
        // The client is exactly WebViewClient, not a subclass, so links followed inside the page
        // load in the WebView rather than in another app.
        assertSame(WebViewClient.class, webView(page).getWebViewClient().getClass());
        assertFalse(((WebView) page.findViewById(R.id.myWebView)).getSettings().getSavePassword());

        // A javascript: link and a missing link both leave the WebView with nothing loaded.
        assertNull(webView(web("javascript:alert(1)").get()).getLastLoadedUrl());
        assertNull(webView(web(null).get()).getLastLoadedUrl());
    }

    @Test
    public void progressBarFollowsTheLoadAndHidesAtTheEnd() {
        WebActivity page = web("https://www.swiggy.com/").get();
        WebView view = page.findViewById(R.id.myWebView);
        ProgressBar bar = page.findViewById(R.id.progressBar);

        // The chrome client's progress callback is driven by hand. Any value below 100 moves the
        // bar and keeps it visible.
        webView(page).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());

        webView(page).getWebChromeClient().onProgressChanged(view, 100);
        // At 100 the bar is set to GONE, so it no longer takes space in the layout.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        WebActivity page = web("https://www.swiggy.com/").get();
        // Two history entries make canGoBack true, so the first back press goes back within the
        // page instead of leaving.
        webView(page).pushEntryToHistory("https://www.swiggy.com/");
        webView(page).pushEntryToHistory("https://www.swiggy.com/offers");

        page.onBackPressed();
        assertEquals(1, webView(page).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With no history left, back falls through to the default behaviour and finishes the
        // activity.
        webView(page).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bannerShowsAtOnceIsReplacedEvery30sWhileInFrontAndDestroyedAtTheEnd() {
        ActivityController<WebActivity> controller = web("https://www.swiggy.com/");
        WebActivity page = controller.get();
        LinearLayout container = page.findViewById(R.id.banner_container);
        int[] added = {0};
        // Counts only views added from here on. added ending at 1 shows that the first banner went
        // in during setup and that the 30-second refresh added exactly one view.
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Runs posted work without moving the clock forward. This delivers the first banner's No
        // fill answer, which BannerAdListener only logs, so that banner stays.
        shadowOf(Looper.getMainLooper()).idle();
        AdView first = (AdView) container.getChildAt(0);
        assertEquals(1, container.getChildCount());

        // Thirty seconds later the banner is replaced: the old view is destroyed and removed, and
        // a new one is added and kept in bannerAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AdView second = (AdView) container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, second);
        assertTrue(first.destroyed);
        assertEquals(1, added[0]);
        assertSame(second, page.bannerAd);

        // After pause, 90 more seconds bring no replacement, which shows the refresh runs only
        // while the activity is resumed.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertSame(second, container.getChildAt(0));

        // Stopping and destroying the activity must also destroy the banner it still holds.
        controller.stop().destroy();
        assertTrue(second.destroyed);
    }
}
