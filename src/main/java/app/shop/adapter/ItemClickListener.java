/*
 * Handles a tap on one grid entry. It shows a loading dialog, requests an interstitial ad, and
 * opens WebActivity with the entry's link once the ad is closed or fails to load. The ad and the
 * dialog are stored on the shared ShopAdapter rather than here. The callbacks read them from the
 * adapter when they fire, so they act on whatever the latest click stored.
 */
package app.shop.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.shop.model.ShopItem;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.obmetix.fliteapp.fkliteshopping.R;
import com.obmetix.fliteapp.fkliteshopping.WebActivity;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Shared by every listener the adapter creates; it holds the context plus the current ad and
     * dialog.
     */
    public final ShopAdapter adapter;
    /**
     * The entry this listener was made for; only its link is used.
     */
    public final ShopItem item;

    public ItemClickListener(ShopAdapter shopAdapter, ShopItem shopItem) {
        this.adapter = shopAdapter;
        this.item = shopItem;
    }

    @Override
    public final void onClick(View view) {
        ShopAdapter shopAdapter = this.adapter;
        Context context = shopAdapter.context;
        // A new ad object per tap, so each tap waits for its own load before the link opens.
        shopAdapter.interstitialAd = new InterstitialAd(context, context.getString(R.string.interstitial_placement_id));
        shopAdapter.progressDialog = ProgressDialog.show(context, "AD Loading", "Please wait...");
        shopAdapter.interstitialAd.loadAd();
        shopAdapter.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                ProgressDialog progressDialog = adapter.progressDialog;
                progressDialog.dismiss();
                InterstitialAd interstitialAd = adapter.interstitialAd;
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Toast.makeText(adapter.context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                ProgressDialog progressDialog = adapter.progressDialog;
                progressDialog.dismiss();
                // Open the link even when the ad fails.
                Intent intent = new Intent(adapter.context, WebActivity.class);
                intent.putExtra("link", item.link);
                adapter.context.startActivity(intent);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reached after a loaded ad has been shown and closed, so on success the link
                // opens after the ad, not before it.
                Intent intent = new Intent(adapter.context, WebActivity.class);
                intent.putExtra("link", item.link);
                adapter.context.startActivity(intent);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }
}
