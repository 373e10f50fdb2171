/*
 * Starts the app the way the launcher would and checks both the process set-up and the four
 * category pages. launch looks up the launcher activity from the manifest instead of naming
 * MainActivity, takes it through its full start-up and drains the main looper. grid then turns the
 * pager to one page, finds that page's fragment by its class in PAGES, and lays out its
 * RecyclerView at a fixed size so item views exist. OpenSiteTest reuses both helpers.
 */
package com.obmetix.fliteapp.fkliteshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.fragment.EntertainmentFragment;
import app.fragment.FoodFragment;
import app.fragment.ShoppingFragment;
import app.fragment.SocialFragment;
import app.shop.adapter.CategoryPagerAdapter;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Fragment classes in pager order. Index i must match what CategoryPagerAdapter.getItem(i)
     * builds, or grid finds no fragment for that page.
     */
    static final Class<?>[] PAGES =
            {ShoppingFragment.class, SocialFragment.class, FoodFragment.class, EntertainmentFragment.class};

    /** Starts the activity that the manifest declares as the launcher. */
    static Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        // asSubclass fails at once if the manifest names a class that is not an Activity.
        Class<? extends Activity> type =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs whatever start-up posted to the main looper, so fragments and views are in place
        // before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The grid of a page, turned to and laid out as the pager shows it. */
    static RecyclerView grid(Activity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // false turns the page without the scroll animation, and the idle that follows lets the
        // pager attach that page's fragment.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> type = PAGES[page];
        // findFirst().get() throws NoSuchElementException when no fragment of that class has been
        // added, for example when PAGES and the adapter disagree.
        RecyclerView grid = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()
                .stream().filter(type::isInstance).findFirst().get()
                .getView().findViewById(R.id.recyclerView);
        // The test has no real window, so an explicit measure and layout of 480 by 4000 pixels is
        // needed to make the grid create item views. The tall height leaves room for several rows.
        grid.measure(480, 4000);
        grid.layout(0, 0, 480, 4000);
        return grid;
    }

    @Test
    public void startsFromTheLauncherWithPushAndAdsSetUp() throws Exception {
        Activity activity = launch();

        // The application object must be a dd4you, and start-up must have set up OneSignal and
        // Audience Network with it. settings is filled only by init(), so these checks also show
        // that the builder chain ended in init().
        assertTrue(RuntimeEnvironment.getApplication() instanceof dd4you);
        assertSame(RuntimeEnvironment.getApplication(), OneSignal.settings.context);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.settings.inFocusDisplayOption);
        assertTrue(OneSignal.settings.unsubscribeWhenNotificationsAreDisabled);
        assertSame(RuntimeEnvironment.getApplication(), AudienceNetworkAds.initializedWith);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertTrue(pager.getAdapter() instanceof CategoryPagerAdapter);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void eachCategoryPageShowsItsSites() throws Exception {
        Activity activity = launch();
        // Expected item count and first title for each page, in PAGES order.
        int[] counts = {35, 42, 20, 34};
        String[] firstTitles = {"Big basket", "LinkedIn", "Behrouz Biryani", "Airtel Xstream"};
        for (int page = 0; page < 4; page++) {
            RecyclerView grid = grid(activity, page);
            assertEquals(counts[page], grid.getAdapter().getItemCount());
            // At least one child means layout really produced item views, so getChildAt(0) below
            // is valid.
            assertTrue(grid.getChildCount() > 0);
            assertEquals(firstTitles[page],
                    ((TextView) grid.getChildAt(0).findViewById(R.id.textView)).getText().toString());
            // A single holder is rebound to every position, so every item, not only the ones laid
            // out, must give an icon drawable and a non-empty title.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            for (int i = 0; i < counts[page]; i++) {
                grid.getAdapter().bindViewHolder(holder, i);
                assertNotNull(((ImageView) holder.itemView.findViewById(R.id.imageView)).getDrawable());
                assertTrue(((TextView) holder.itemView.findViewById(R.id.textView)).getText().length() > 0);
            }
        }
    }
}
