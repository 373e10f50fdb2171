/*
 * Supplies a ViewPager with four category pages. It builds a new fragment each time
 * FragmentPagerAdapter asks for a position and does not cache it.
 */
package app.shop.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.EntertainmentFragment;
import app.fragment.FoodFragment;
import app.fragment.ShoppingFragment;
import app.fragment.SocialFragment;

public final class CategoryPagerAdapter extends FragmentPagerAdapter {
    public CategoryPagerAdapter(FragmentManager fragmentManager) {
        // The one-argument super constructor selects FragmentPagerAdapter's
        // BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        super(fragmentManager);
    }

    // One page for each category fragment that getItem hands out.
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 give the shopping, social and food pages. Every other value, including
        // 3 or a negative number, falls through to the entertainment page, so getCount and the
        // PAGES order in the tests must stay in step with this switch.
        switch (position) {
            case 0:
                return new ShoppingFragment();
            case 1:
                return new SocialFragment();
            case 2:
                return new FoodFragment();
            default:
                return new EntertainmentFragment();
        }
    }

    // Number of pages shown.
    @Override
    public int getCount() {
        // Fixed at four, one per category fragment, whatever FragmentManager is passed to the
        // constructor.
        return 4;
    }
}
