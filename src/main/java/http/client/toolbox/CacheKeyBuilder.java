package http.client.toolbox;

import android.widget.ImageView;

/** The memory-cache key of a sized image load: the size and scale type asked for, then the url. */
public class CacheKeyBuilder {

    public static String build(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        return new StringBuilder(url.length() + 12)
                .append("#W").append(maxWidth)
                .append("#H").append(maxHeight)
                .append("#S").append(scaleType == null ? -1 : scaleType.ordinal())
                .append(url)
                .toString();
    }
}
