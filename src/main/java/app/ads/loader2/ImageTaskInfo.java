package app.ads.loader2;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the theme lists: two themes side by side (the second may be missing), a row of videos, or a
 * slot held for an ad ({@link #recycled}) that gets its ad view ({@link #setLoader}) once one is loaded.
 */
public class ImageTaskInfo {
    public AlbumItem first;
    public AlbumItem second;
    /** The videos of a video row. */
    public final List<ListItem2> items = new ArrayList<>();
    /** True for an ad slot. */
    public boolean recycled;
    private Object loader;

    public ImageTaskInfo(AlbumItem first, AlbumItem second) {
        this.first = first;
        this.second = second;
    }

    public ImageTaskInfo(List<ListItem2> videos) {
        if (videos != null) {
            items.addAll(videos);
        }
    }

    /** An ad slot (true) or an empty row. */
    public ImageTaskInfo(boolean adSlot) {
        this.recycled = adSlot;
    }

    /** The ad (view or loader) shown in this slot. */
    public Object getLoader() {
        return loader;
    }

    public void setLoader(Object loader) {
        this.loader = loader;
    }

    public boolean hasLoader() {
        return loader != null;
    }
}
