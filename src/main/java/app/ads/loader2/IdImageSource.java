package app.ads.loader2;

import java.util.ArrayList;
import java.util.List;

/** A theme bundled in an app package: its previews are drawable resources of that package (ids, not paths). */
public class IdImageSource extends ListItem2 {
    private final List<Integer> resourceIds = new ArrayList<>();
    private String value;
    private String text;

    /** The preview drawables' resource ids in the theme's package, in order. */
    public List<Integer> getResourceIds() {
        return resourceIds;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
