/*
 * Builds a scrolling list of shopping destinations. Each onCreateView inflates the layout, finds
 * the RecyclerView, fills a fresh list of 35 ShopItem entries (icon drawable id, label, URL
 * string) and hands that list to a new ShopAdapter, which it then sets on the RecyclerView.
 * onDestroyView drops the view and adapter references, and the next onCreateView builds them
 * again. The items field is never cleared, so it keeps the most recent list while no view exists.
 */
package app.fragment;

import android.content.Context;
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

/**
 * A simple [Fragment] subclass.
 */
public final class ShoppingFragment extends Fragment {

    /**
     * Set from the inflated layout in onCreateView. It is null before the first onCreateView,
     * after onDestroyView, or when the layout has no view with that id, which is why both uses
     * below are null-checked.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by a newly built list on each onCreateView; onDestroyView leaves it in place.
     */
    public ArrayList<ShopItem> items;
    /**
     * Built anew in each onCreateView over the items list, and set to null in onDestroyView.
     */
    public ShopAdapter adapter;

    /**
     * Runs each time the fragment needs a view, including when it returns from the back stack, so
     * the list and adapter are rebuilt every time rather than reused from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container is still passed so the root view gets its layout params from it.
        View inflate = inflater.inflate(R.layout.fragment_shopping, container, false);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Fixed size tells the RecyclerView that changes to adapter content will not change its
        // own size, so it can skip relayout of itself on item changes.
        if (recyclerView != null) recyclerView.setHasFixedSize(true);
        // The field gets an empty list here, then the local declared next shadows it. Every add
        // below goes to the local, and the field only receives the filled list at the assignment
        // after the last entry.
        items = new ArrayList<>();
        ArrayList<ShopItem> items = new ArrayList<>();
        // Each entry pairs an icon drawable id with a label and a URL string; the list keeps them
        // in the order they are added, 35 in all.
        items.add(new ShopItem(R.drawable.bibasket, "Big basket",
                "https://inr.deals/1PFUj/"));
        items.add(new ShopItem(R.drawable.amazon, "Amazon",
                "https://amzn.to/2CrGtFL/"));
        items.add(new ShopItem(R.drawable.flipkart, "Flipkart",
                "https://inr.deals/sZ9JF/"));
        items.add(new ShopItem(R.drawable.aliexpress, "Aliexpress",
                "https://afflat3c1.com/lnk.asp?o=15963&c=918273&a=YOUR_AFFILIATE_ID&k=0&l=17131&s1=fk-lite2/"));
        // Entries of this shape build their URL by joining a track path and query with a trailing
        // url parameter that carries the destination site; the shorter entries use a single short
        // path instead.
        items.add(new ShopItem(R.drawable.paytm_mall, "Paytm mall",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://paytmmall.com"));
        items.add(new ShopItem(R.drawable.myntra, "Myntra",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.myntra.com/"));
        items.add(new ShopItem(R.drawable.lime_road, "limeroad",
                "https://inr.deals/NoD5W/"));
        items.add(new ShopItem(R.drawable.dhgate, "Dhgate",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.dhgate.com"));
        items.add(new ShopItem(R.drawable.banggood, "Banggood",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.banggood.in"));
        items.add(new ShopItem(R.drawable.club_factory, "Club factory",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.clubfactory.com"));
        items.add(new ShopItem(R.drawable.snapdeal, "Snapdeal",
                "https://inr.deals/dhNbT/"));
        items.add(new ShopItem(R.drawable.geek, "Geek bying",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.geekbuying.com/"));
        items.add(new ShopItem(R.drawable.jabong, "Jabong",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.jabong.com"));
        items.add(new ShopItem(R.drawable.gearbest, "Gearbest",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.gearbest.com/"));
        items.add(new ShopItem(R.drawable.shopclues, "Shopclues",
                "https://inr.deals/uV2Nz/"));
        items.add(new ShopItem(R.drawable._2gud, "2gud",
                "https://inr.deals/1qO2U/"));
        // Same joined shape as its neighbours, but the campaign value in the query differs from
        // theirs.
        items.add(new ShopItem(R.drawable.olx, "Olx",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cpl&url=https://www.cashmycar.olx.in/"));
        items.add(new ShopItem(R.drawable.paytm, "Paytm",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://paytm.com/"));
        items.add(new ShopItem(R.drawable.adidas, "Adidas",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://shop.adidas.co.in/"));
        items.add(new ShopItem(R.drawable.lenskart, "Lenskart",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.lenskart.com/"));
        items.add(new ShopItem(R.drawable.tatacliq, "tata cliq",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.tatacliq.com/"));
        items.add(new ShopItem(R.drawable.groffers, "Groffers",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://grofers.com"));
        items.add(new ShopItem(R.drawable.koovs, "Koovs",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.koovs.com/"));
        items.add(new ShopItem(R.drawable.ajio, "Ajio",
                "https://inr.deals/uy2dC/"));
        items.add(new ShopItem(R.drawable.voonik, "Voonik",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.voonik.com/"));
        items.add(new ShopItem(R.drawable.lifestyle, "Life style",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.lifestylestores.com"));
        items.add(new ShopItem(R.drawable.firstcry, "firstcry",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.firstcry.com/"));
        items.add(new ShopItem(R.drawable.asics, "Asics",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.asics.com/in/en-in"));
        items.add(new ShopItem(R.drawable.bluestone, "bluestone",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=http://www.bluestone.com/"));
        items.add(new ShopItem(R.drawable.brand_factory, "brandfactory",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.brandfactoryonline.com"));
        items.add(new ShopItem(R.drawable.chumbak, "chumbak",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.chumbak.com/"));
        items.add(new ShopItem(R.drawable.dell, "dell",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.dell.com/"));
        items.add(new ShopItem(R.drawable.kalkifashion, "kalkifashion",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://www.kalkifashion.com"));
        items.add(new ShopItem(R.drawable.reebok, "reebok",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://shop4reebok.com/"));
        items.add(new ShopItem(R.drawable.karnival, "Karnival",
                "https://inr.deals/track?id=YOUR_AFFILIATE_ID" +
                        "&src=merchant-backend&campaign=cps&url=https://karnival.com/"));
        // Publishes the filled local list to the field. The order matters: the adapter is built
        // from the field just after, so moving this below the adapter line would hand it the empty
        // list set at the top.
        this.items = items;
        // requireContext throws IllegalStateException when the fragment is not attached; during
        // onCreateView it is attached, so this returns the host context.
        Context context = requireContext();
        ArrayList<ShopItem> shopItems = this.items;
        // A new adapter on each call, so none is carried from one view to the next.
        this.adapter = new ShopAdapter(context, shopItems, null, null, 12);
        // If the RecyclerView was not found, the adapter is still built and stored in the field,
        // but nothing displays the list.
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        return inflate;
    }

    /**
     * Drops recyclerView and adapter with the view, so the old view's objects can be collected;
     * onCreateView sets them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        // items is left as is, so the last list stays reachable until the next onCreateView
        // replaces it.
        adapter = null;
    }
}
