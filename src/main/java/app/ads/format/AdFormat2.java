package app.ads.format;

import java.util.Locale;

/**
 * Where a loaded ad comes from and in what state its slot is: the mediated network that served
 * it (told by its adapter's name containing the network's keyword, see AdTypeHelper), or
 * {@link #NONE} / {@link #READY} for a slot without / with an ad, or {@link #DEFAULT} when
 * nothing more is known.
 */
public enum AdFormat2 {
    NONE,
    READY,
    FACEBOOK,
    MEDIA,
    CLICKABLE,
    NO_IMAGE,
    BANNER,
    PREFERRED,
    PREFIX_MATCHED,
    DEFAULT;

    /** The name this source is reported under. */
    public final String key;

    /** The text an ad adapter's name contains when the ad comes from this source. */
    public final String keyword;

    AdFormat2() {
        this.key = name().toLowerCase(Locale.ROOT);
        this.keyword = key;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return key;
    }

    public String getValue() {
        return key;
    }

    /** The route (network) an ad event is reported under. */
    public String getRoute() {
        return key;
    }
    public String getKeyword() {
        return keyword;
    }

    public String label() {
        return key;
    }
}
