package app.ui.gallery2;

/** A row of ItemGridAdapter: two pictures side by side (the second may be absent). */
public class ItemPair {
    /** One picture: its image (a URL, or a drawable id when isResource) and its title. */
    public static class Entry {
        public String image;
        public boolean isResource;
        public String title;

        public Entry(String image, boolean isResource, String title) {
            this.image = image;
            this.isResource = isResource;
            this.title = title;
        }
    }

    public Entry first;
    public Entry second;

    public ItemPair(Entry first, Entry second) {
        this.first = first;
        this.second = second;
    }
}
