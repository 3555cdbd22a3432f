package app.ads.loader2;

import android.widget.BaseAdapter;

import java.util.List;

/** A gallery of pictures two a row, the one in use checked ({@link SelectionUpdater}). */
class GalleryView {
    List<ImageTaskInfo> items;
    BaseAdapter adapter;
}
