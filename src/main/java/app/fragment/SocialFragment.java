/*
 * Builds a scrolling list of 42 web service entries. Each onCreateView inflates the layout, finds
 * the RecyclerView, fills a fresh ShopItem list (icon drawable id, label, URL string) and sets a
 * new ShopAdapter over it. onDestroyView drops the view and adapter references, and the next
 * onCreateView restores them, while the items field keeps the last list.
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
public final class SocialFragment extends Fragment {

    /**
     * Null before the first onCreateView, after onDestroyView, or when the layout lacks the id;
     * both uses below check for null.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by a newly built list on every onCreateView and not cleared in onDestroyView.
     */
    public ArrayList<ShopItem> items;
    /**
     * Created in each onCreateView over items and set to null in onDestroyView.
     */
    public ShopAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout params for the root.
        View inflate = inflater.inflate(R.layout.fragment_social, container, false);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that changes to adapter content will not change its own size.
        if (recyclerView != null) recyclerView.setHasFixedSize(true);
        // The field holds an empty list until the assignment after the last entry, because the
        // local declared next shadows it and receives every add.
        items = new ArrayList<>();
        ArrayList<ShopItem> items = new ArrayList<>();

        // Each entry is an icon drawable id, a label and a URL string; labels are spelled on their
        // own and need not match the drawable names.
        items.add(new ShopItem(R.drawable.linkdin, "LinkedIn",
                "https://in.linkedin.com/"));

        items.add(new ShopItem(R.drawable.facebook, "Facebook",
                        "https://www.facebook.com/"));

        items.add(new ShopItem(R.drawable.instagram,"Instagram",
                        "https://www.instagram.com/"));
        items.add(new ShopItem(R.drawable.messanger,"Messenger",
                        "https://www.messenger.com/"));
        items.add(new ShopItem(R.drawable.quora,"Quora",
                        "https://www.quora.com/"));
        items.add(new ShopItem(R.drawable.twitter,"Twitter",
                        "https://twitter.com/"));
        items.add(new ShopItem(R.drawable.googlemeet,"Google Meet",
                        "https://meet.google.com/"));
        items.add(new ShopItem(R.drawable.whatsapp,"WhatsApp",
                        "https://web.whatsapp.com/"));

        items.add(new ShopItem(R.drawable.aol, "Aol",
                "https://www.aol.com/"));
        items.add(new ShopItem(R.drawable.bing, "Bing",
                        "https://www.bing.com/"));
        // Unlike most entries, this URL carries a query string and a path below the site root.
        items.add(new ShopItem(R.drawable.blogger, "Blogger",
                        "https://www.blogger.com/about/?bpli=1"));

        items.add(new ShopItem(R.drawable.evernote, "Evernote",
                        "https://evernote.com/"));
        items.add(new ShopItem(R.drawable.flicker, "Flickr",
                        "https://www.flickr.com/"));
        items.add(new ShopItem(R.drawable.foursquare, "Foursquare",
                        "https://foursquare.com/"));

        items.add(new ShopItem(R.drawable.gmail, "Gmail",
                "https://www.gmail.com/"));
        items.add(new ShopItem(R.drawable.googleclassroom,
                "Google Classroom", "https://classroom.google.com"));

        items.add(new ShopItem(R.drawable.hi5, "Hi5",
                "https://hi5.com/"));
        items.add(new ShopItem(R.drawable.line, "Line",
                "https://line.me/en/"));
        items.add(new ShopItem(R.drawable.meetme, "MeetMe",
                "https://www.meetme.com/"));

        items.add(new ShopItem(R.drawable.penzu, "Penzu",
                "https://penzu.com/"));
        items.add(new ShopItem(R.drawable.spotify, "Spotify",
                        "https://www.spotify.com/"));
        items.add(new ShopItem(R.drawable.tumbler, "Tumbler",
                        "https://www.tumblr.com/"));

        items.add(new ShopItem(R.drawable.twoo, "Twoo",
                        "https://www.twoo.com/"));
        items.add(new ShopItem(R.drawable.yahoo, "Yahoo!",
                "https://www.yahoo.com"));
        items.add(new ShopItem(R.drawable.yendexmail,
                "Yandex Mail", "https://mail.yandex.com/"));

        items.add(new ShopItem(R.drawable.buffer, "Buffer",
                "https://buffer.com/"));
        items.add(new ShopItem(R.drawable.live_journal, "LiveJournal",
                        "https://www.livejournal.com/"));
        items.add(new ShopItem(R.drawable.meetup, "Meet Up",
                        "https://www.meetup.com/"));

        items.add(new ShopItem(R.drawable.mixi, "Mixi",
                        "https://mixi.jp/"));
        items.add(new ShopItem(R.drawable.my_heritage, "MyHeritage",
                        "https://www.myheritage.com/"));
        items.add(new ShopItem(R.drawable.pintrest, "Pinterest",
                        "https://www.pinterest.com/"));

        items.add(new ShopItem(R.drawable.reddit, "Reddit",
                        "https://www.reddit.com/"));
        items.add(new ShopItem(R.drawable.rever_nation, "Reverb Nation",
                        "https://www.reverbnation.com/"));
        items.add(new ShopItem(R.drawable.roposo, "Roposo",
                        "https://www.roposo.com/"));

        items.add(new ShopItem(R.drawable.skype, "Skype",
                "https://www.skype.com/en/"));
        items.add(new ShopItem(R.drawable.skyrock, "Skyrock",
                "https://www.skyrock.mobi/"));
        items.add(new ShopItem(R.drawable.slack, "Slack",
                "https://slack.com/intl/en-in/"));

        // This URL points at a login path instead of the site root.
        items.add(new ShopItem(R.drawable.tagged, "Tagged",
                        "https://m.tagged.com/login"));
        items.add(new ShopItem(R.drawable.vine, "Vine",
                        "https://vine.co/"));
        items.add(new ShopItem(R.drawable.vk, "VK",
                        "https://m.vk.com/"));

        items.add(new ShopItem(R.drawable.wattpad, "Wattpad",
                        "https://www.wattpad.com/"));
        items.add(new ShopItem(R.drawable.wix,"Wix",
                "https://www.wix.com/"));

        // Must come before the adapter is built, since the adapter reads the field; done later,
        // the adapter would get the empty list.
        this.items = items;
        Context context = requireContext();
        ArrayList<ShopItem> shopItems = this.items;
        // requireContext would throw if the fragment were detached, but onCreateView runs while
        // attached; the new adapter means none outlives the view it was set on.
        this.adapter = new ShopAdapter(context, shopItems, null, null, 12);
        // When the RecyclerView is missing, the adapter is kept in the field without being shown.
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        return inflate;
    }

    /**
     * Drops recyclerView and adapter with the view, so the old view's objects can be collected;
     * the next onCreateView sets them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
        // items is not cleared, so the last list stays reachable until the next onCreateView
        // replaces it.
        adapter = null;
    }
}
