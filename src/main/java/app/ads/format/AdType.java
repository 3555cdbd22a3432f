package app.ads.format;

/**
 * The kind of ad a loaded ad source holds (see app.data.model.DataSource#getRetryPolicy).
 * A natively rendered ad is reported under several names by its callers (express, embedded,
 * inline, container-rendered): they all are {@link #NATIVE}.
 */
public enum AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED,
    APP_OPEN;

    public static final AdType EXPRESS = NATIVE;
    public static final AdType EMBEDDED = NATIVE;
    public static final AdType INLINE = NATIVE;
    public static final AdType CONTAINER_RENDERED = NATIVE;
}
