package app.ads.loader2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An album's page (layout sz, opened from {@link AlbumListView}): the album's themes, three a row, the one in use
 * selected ({@link SelectionUpdater}, {@link SelectionUpdater2}).
 */
public class ListHolder extends FrameLayout {
    final List<ThemeTree> rows = new ArrayList<>();
    BaseAdapter adapter;
    String albumId;
    String albumName;
    String albumSource;
    boolean showShareTitle;
    boolean openCategoryList;

    public ListHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlbumInfo(String id, String name, String source) {
        albumId = id;
        albumName = name;
        albumSource = source;
    }

    public void setShowShareTitle(boolean show) {
        showShareTitle = show;
    }

    public void setOpenCategoryList(boolean open) {
        openCategoryList = open;
    }
}
