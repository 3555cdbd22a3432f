package app.theme.preview;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ListItem2;

/** One loaded page of preview items (themes or wallpapers) handed to a list. */
public class PreviewResult {
    private final List<ListItem2> items;

    public PreviewResult(List<ListItem2> items) {
        this.items = items != null ? items : new ArrayList<ListItem2>();
    }

    public List<ListItem2> getItems() {
        return items;
    }
}
