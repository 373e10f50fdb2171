/*
 * Binds a list of ShopItem entries to grid rows. onCreateViewHolder inflates one row layout and
 * caches its image and text views in an ItemViewHolder. onBindViewHolder fills those views from
 * the entry at the given position and gives the row a fresh ItemClickListener. The ad and progress
 * dialog fields are written by those listeners, not by the adapter itself.
 */
package app.shop.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.model.ShopItem;

import com.facebook.ads.InterstitialAd;
import com.obmetix.fliteapp.fkliteshopping.R;

import java.util.ArrayList;

public final class ShopAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, not copied: it is the fragment's own list object, and getItemCount reads
     * its size on each call.
     */
    public ArrayList<ShopItem> items;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;

    public ShopAdapter(Context context, ArrayList<ShopItem> arrayList, InterstitialAd interstitialAd, ProgressDialog progressDialog, int i) {
        this.context = context;
        this.items = arrayList;
        // The ad and the dialog are created on click, so both start empty.
        this.interstitialAd = null;
        this.progressDialog = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Throws if position is outside items; the count from getItemCount() keeps it in range.
        ShopItem shopItem = this.items.get(position);
        ImageView imageView = itemViewHolder.icon;
        Integer num = shopItem.icon;
        // Unboxing throws a NullPointerException if the entry's icon is null.
        imageView.setImageResource(num.intValue());
        itemViewHolder.title.setText(shopItem.title);
        itemViewHolder.title.setSelected(true);
        // A new listener on every bind replaces the one from the row's previous position, so a
        // recycled row always opens its current entry.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, shopItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.grid_layout_list_item, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.imageView);
            this.title = view.findViewById(R.id.textView);
        }
    }
}
