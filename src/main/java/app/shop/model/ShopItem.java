/*
 * An immutable record of one site. Its icon, title and link are each set once, in the constructor.
 */
package app.shop.model;

/**
 * One site on a category page: its icon, its title and the link that opens.
 */
public final class ShopItem {
    public final Integer icon;
    public final String title;
    public final String link;

    public ShopItem(int icon, String title, String link) {
        // The int argument is autoboxed into the Integer field, so icon is never null. Title and
        // link may still be null.
        this.icon = icon;
        this.title = title;
        this.link = link;
    }
}
