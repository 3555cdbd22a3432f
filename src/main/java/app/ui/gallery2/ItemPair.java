package app.ui.gallery2;

import android.text.TextUtils;

import app.data.items.ListItem;

/** A row of ItemGridAdapter: two pictures side by side (the second may be absent). */
public class ItemPair {
    /** One picture: its image (a URL, or a drawable id when isResource) and its title. */
    public static class Entry {
        public String image;
        public boolean isResource;
        public String title;
        /** The list entry this picture shows, when it was made from one. */
        public ListItem item;

        public Entry(String image, boolean isResource, String title) {
            this.image = image;
            this.isResource = isResource;
            this.title = title;
        }

        /** A picture of a list entry: its icon (a url, or a drawable id written as a number) and its label. */
        static Entry of(ListItem item) {
            if (item == null) {
                return null;
            }
            boolean resource = !TextUtils.isEmpty(item.icon) && TextUtils.isDigitsOnly(item.icon);
            Entry entry = new Entry(item.icon, resource, item.label);
            entry.item = item;
            return entry;
        }
    }

    public Entry first;
    public Entry second;

    public ItemPair(Entry first, Entry second) {
        this.first = first;
        this.second = second;
    }

    /** A row of two list entries (right may be null). */
    public ItemPair(ListItem left, ListItem right) {
        this(Entry.of(left), Entry.of(right));
    }
}
