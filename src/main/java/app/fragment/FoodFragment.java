/*
 * Builds the food tab the same way as the entertainment tab. onCreateView inflates the food
 * layout, looks up its RecyclerView, fills a new list with 20 fixed entries of drawable id, title
 * and web address, and binds them through a ShopAdapter whose item clicks lead to the web screen.
 * onDestroyView clears the view and adapter references, and the next onCreateView creates all
 * three again.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.ShopAdapter;
import app.shop.model.ShopItem;

import com.obmetix.fliteapp.fkliteshopping.R;

import java.util.ArrayList;

public final class FoodFragment extends Fragment {
    /**
     * Only valid between onCreateView and onDestroyView; null otherwise.
     */
    public ShopAdapter adapter;
    /**
     * A new list per onCreateView, so recreating the view never doubles the 20 entries.
     */
    public ArrayList<ShopItem> items;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_food, viewGroup, false);
        // May be null if the layout lacks this id; both uses below check for that.
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setHasFixedSize(true);
        }
        // Entries keep this order on screen; position 0 in the adapter is the first one added.
        this.items = new ArrayList<>();
        this.items.add(new ShopItem(R.drawable.behrouz, "Behrouz Biryani", "https://www.behrouzbiryani.com/"));
        this.items.add(new ShopItem(R.drawable.box8, "Box8", "https://box8.in/"));
        this.items.add(new ShopItem(R.drawable.country_delight, "Country Delight", "https://countrydelight.in/"));
        this.items.add(new ShopItem(R.drawable.curefit, "Cure", "https://www.cure.fit/"));
        this.items.add(new ShopItem(R.drawable.deliceroo, "Deliveroo", "https://deliveroo.co.uk/"));
        this.items.add(new ShopItem(R.drawable.dominos, "Dominos", "https://m.dominos.co.in/"));
        this.items.add(new ShopItem(R.drawable.fasos, "Fasos", "https://www.faasos.com/"));
        this.items.add(new ShopItem(R.drawable.foodpanda, "foodpanda", "https://www.foodpanda.com/"));
        this.items.add(new ShopItem(R.drawable.fresh_menu, "FreshMenu", "https://www.freshmenu.com/"));
        this.items.add(new ShopItem(R.drawable.goodbowl, "The Good Bowl", "https://www.thegoodbowl.co/"));
        this.items.add(new ShopItem(R.drawable.grubhub, "Grubhub", "https://www.grubhub.com/"));
        this.items.add(new ShopItem(R.drawable.kfc, "Kfc", "https://www.kfc.com/"));
        // Links may point at a subpage rather than a site root; the click listener passes the
        // string to the web screen unchanged.
        this.items.add(new ShopItem(R.drawable.mcdonalds, "Mcdonalds", "https://www.mcdonalds.com/us/en-us.html"));
        this.items.add(new ShopItem(R.drawable.ovenstory, "Oven Story", "https://www.ovenstory.in/"));
        this.items.add(new ShopItem(R.drawable.pizza_hut, "Pizza Hut", "https://www.pizzahut.com"));
        this.items.add(new ShopItem(R.drawable.railyatrifood, "Rail Yatri Food", "https://railyatrifood.com"));
        this.items.add(new ShopItem(R.drawable.ralirestro, "Railrestro", "https://www.railrestro.com/"));
        this.items.add(new ShopItem(R.drawable.swiggy, "Swiggy", "https://www.swiggy.com/"));
        this.items.add(new ShopItem(R.drawable.zaap_fresh, "Zappfresh", "https://www.zappfresh.com/"));
        this.items.add(new ShopItem(R.drawable.zommato, "Zomato", "https://www.zomato.com/"));
        // The adapter keeps the fragment's context for inflating rows, showing the loading dialog
        // and starting the web screen; the fragment drops its reference to the adapter in
        // onDestroyView.
        this.adapter = new ShopAdapter(requireContext(), this.items, null, null, 12);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
        // Returned whether or not the RecyclerView was found; without it no adapter is attached
        // and no entries appear.
        return inflate;
    }

    // Drops the old view's grid and adapter; onCreateView sets them again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        adapter = null;
    }
}
