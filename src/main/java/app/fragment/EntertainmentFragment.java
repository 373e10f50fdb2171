/*
 * Builds the entertainment tab: onCreateView inflates a layout holding a RecyclerView, fills a
 * fresh list with 34 fixed entries, and hands that list to a ShopAdapter bound to the grid. Each
 * entry is an icon drawable, a display title and a web address. Taps on an entry are handled by
 * the adapter's click listener, not here. The view, adapter and list live in public fields that
 * onCreateView rebuilds each time the view is created; onDestroyView clears the view and adapter,
 * while the list stays until the next rebuild.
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

public final class EntertainmentFragment extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public ShopAdapter adapter;
    /**
     * Recreated on every onCreateView call rather than appended to, so a fragment that comes back
     * from the back stack still shows 34 entries, not 68.
     */
    public ArrayList<ShopItem> items;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_entertainment, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        RecyclerView recyclerView2 = this.recyclerView;
        // findViewById returns null if the layout has no view with this id, so each use of the
        // field is guarded instead of failing.
        if (recyclerView2 != null) {
            // Fixed size tells the RecyclerView that changes to its content do not alter its own
            // dimensions, so it can skip a full relayout when items change.
            recyclerView2.setHasFixedSize(true);
        }
        this.items = new ArrayList<>();
        // Each entry is a drawable id, a title for the item's text view and the address opened on
        // tap; the grid shows them in this insertion order.
        this.items.add(new ShopItem(R.drawable.airtel_xtrem, "Airtel Xstream", "https://www.airtelxstream.in/"));
        this.items.add(new ShopItem(R.drawable.amzon_prime, "Amazon Prime", "https://www.primevideo.com/"));
        this.items.add(new ShopItem(R.drawable.bfmtv, "BFM TV", "https://www.bfmtv.com/"));
        this.items.add(new ShopItem(R.drawable.bookmyshow, "BookMyShow", "https://bookmyshow.com/"));
        this.items.add(new ShopItem(R.drawable.cnn_truk, "CNN Türk", "https://www.cnnturk.com/"));
        this.items.add(new ShopItem(R.drawable.cooltv, "Cool TV", "http://www.cooltv.se/"));
        this.items.add(new ShopItem(R.drawable.dailymotion, "Dailymotion", "https://www.dailymotion.com/"));
        this.items.add(new ShopItem(R.drawable.dstv, "MyDStv", "https://www.dstvafrica.com/"));
        this.items.add(new ShopItem(R.drawable.erosnow, "Eros Now", "https://erosnow.com/"));
        this.items.add(new ShopItem(R.drawable.fandom, "Fandom", "https://www.fandom.com/"));
        this.items.add(new ShopItem(R.drawable.gaana, "Gaana", "https://gaana.com/"));
        this.items.add(new ShopItem(R.drawable.geo_tv, "Geo Tv", "https://www.geo.tv/"));
        this.items.add(new ShopItem(R.drawable.hola_usa, "Hola", "https://us.hola.com/"));
        this.items.add(new ShopItem(R.drawable.hotstar, "Hotstar", "https://www.hotstar.com/"));
        this.items.add(new ShopItem(R.drawable.hungama, "Hungama", "https://www.hungama.com/"));
        this.items.add(new ShopItem(R.drawable.imdb, "IMDb Tv", "https://m.imdb.com/tv/"));
        this.items.add(new ShopItem(R.drawable.ivi_tv, "Ivi Tv", "https://www.ivi.tv/"));
        this.items.add(new ShopItem(R.drawable.jio_tv, "Jio Tv", "https://jiotv.com/"));
        this.items.add(new ShopItem(R.drawable.kinoposki, "Kinopoisk", "https://www.kinopoisk.ru/"));
        this.items.add(new ShopItem(R.drawable.netflix, "Netflix", "https://www.netflix.com/"));
        this.items.add(new ShopItem(R.drawable.orf_tv, "Orf Tv", "https://tv.orf.at/"));
        this.items.add(new ShopItem(R.drawable.pixvi, "Pixiv", "https://www.pixiv.net/en/"));
        this.items.add(new ShopItem(R.drawable.saavan, "Jio Saavan", "https://www.jiosaavn.com/"));
        this.items.add(new ShopItem(R.drawable.sony_liv, "SonyLIV", "https://www.sonyliv.com/"));
        this.items.add(new ShopItem(R.drawable.starz_play, "Starz Play", "https://arabia.starzplay.com/"));
        this.items.add(new ShopItem(R.drawable.tata_sky, "Tata Sky", "https://www.tatasky.com/"));
        this.items.add(new ShopItem(R.drawable.tn_tv, "Tn Tv", "http://www.tntv.mk/"));
        this.items.add(new ShopItem(R.drawable.tv2, "Tv2", "https://tv2.dk/"));
        this.items.add(new ShopItem(R.drawable.ukiku, "Ukiku", "https://ukiku.ga"));
        this.items.add(new ShopItem(R.drawable.vbox7, "VBbox7", "https://www.vbox7.com/"));
        this.items.add(new ShopItem(R.drawable.vimeo, "Vimeo", "https://vimeo.com/"));
        this.items.add(new ShopItem(R.drawable.voot, "Voot", "https://www.voot.com/"));
        this.items.add(new ShopItem(R.drawable.vrt_nu, "VRT Nu", "https://www.vrt.be/vrtnu/"));
        this.items.add(new ShopItem(R.drawable.zee5, "Zee5", "https://www.zee5.com/"));
        // requireContext throws if the fragment is not attached, which does not happen during
        // onCreateView; the adapter later uses this same context to show the ad dialog and start
        // the web screen.
        this.adapter = new ShopAdapter(requireContext(), this.items, null, null, 12);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.adapter);
        }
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
