/*
 * Tests AdMetadataForwarder, which on the main thread reads the metadata Bundle from the adapter's
 * interstitial ad manager and hands it to the adapter's rewarded listener. connect wires up a
 * fresh interstitial that holds the shared manager, plus a listener that collects each Bundle into
 * received. forwardOnce runs one forward and requires exactly one delivery. The cases cover a
 * normal forward, an empty Bundle when there is no manager or the manager throws, a listener
 * failure that is logged rather than thrown, refusal off the main thread, and a silent return when
 * a part of the adapter is missing.
 */
package app.ads.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import app.sdk.internal.AdManagerHolder;
import app.sdk.internal.RewardedAdListenerWrapper;
import app.sdk.log.AdLog;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMetadataForwarderTest {
    /**
     * Collects the Bundles delivered to the listener that connect installs. forwardOnce clears it
     * before each run, so earlier deliveries never count.
     */
    private final List<Bundle> received = new ArrayList<>();
    private final AdManagerHolder manager = new AdManagerHolder();
    /**
     * An empty anonymous subclass, because AbstractAdViewAdapter is abstract but declares no
     * abstract methods.
     */
    private final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
    };

    private void connect() {
        adapter.interstitialAd = new InterstitialAd();
        adapter.interstitialAd.adManager = manager;
        RewardedAdListenerWrapper listener = new RewardedAdListenerWrapper();
        // The method reference fits because RemoteRewardedAdListener has one method, so every
        // forwarded Bundle is appended to received.
        listener.remoteListener = received::add;
        adapter.rewardedAdListener = listener;
    }

    private Bundle forwardOnce() {
        received.clear();
        new AdMetadataForwarder(adapter).onAdMetadataChanged();
        // Exactly one delivery is required, so a forward that skipped the listener or called it
        // twice fails here.
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void forwardsTheManagersMetadataToTheRewardedListener() {
        Bundle metadata = new Bundle();
        metadata.putString("id", "42");
        manager.remoteManager = () -> metadata;
        connect();

        assertEquals("42", forwardOnce().getString("id"));
    }

    @Test
    public void emptyMetadataWithoutManagerOrWhenItFails() {
        // remoteManager is still null in this fresh holder, so the first forward covers the case
        // with no manager and must still deliver an empty Bundle.
        connect();
        assertTrue(forwardOnce().isEmpty());

        manager.remoteManager = () -> {
            throw new RemoteException("gone");
        };
        // The manager now throws. The forward must still deliver an empty Bundle and log the
        // failure, with its cause, under AdLog.TAG.
        assertTrue(forwardOnce().isEmpty());
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream()
                .anyMatch(l -> l.msg.equals("#007 Could not call remote method.") && l.throwable != null));
    }

    @Test
    public void listenerFailureIsLoggedNotThrown() {
        connect();
        ((RewardedAdListenerWrapper) adapter.rewardedAdListener).remoteListener = m -> {
            throw new RemoteException("listener gone");
        };
        // The listener installed just above throws. No exception may escape this call, and the
        // RemoteException must appear in the log with its own message.
        new AdMetadataForwarder(adapter).onAdMetadataChanged();
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream()
                .anyMatch(l -> l.throwable != null && "listener gone".equals(l.throwable.getMessage())));
    }

    @Test
    public void offTheMainThreadIsRefused() throws Exception {
        connect();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The forward runs on a new thread that has no looper, so it fails the main-thread check.
        // The Throwable is kept so the test thread can inspect it after join.
        Thread worker = new Thread(() -> {
            try {
                new AdMetadataForwarder(adapter).onAdMetadataChanged();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        worker.start();
        worker.join();
        assertTrue(failure.get() instanceof IllegalStateException);
        assertEquals("#008 Must be called on the main UI thread.", failure.get().getMessage());
        // The thread check must come before anything reaches the listener, so nothing was
        // delivered.
        assertTrue(received.isEmpty());
    }

    @Test
    public void nothingHappensWhenTheAdapterLacksAPart() {
        connect();
        // With the interstitial removed, the forward must neither throw nor reach the listener.
        adapter.interstitialAd = null;
        new AdMetadataForwarder(adapter).onAdMetadataChanged();
        connect();
        // Reconnecting first restores the interstitial, so only the missing listener is tested
        // here.
        adapter.rewardedAdListener = null;
        new AdMetadataForwarder(adapter).onAdMetadataChanged();
        assertTrue(received.isEmpty());
    }
}
