package app.ads.loader2;

/** The views of an ad row of the theme lists in the primary (large) native layout, jm ({@link AdListAdapter#bindAdViewFields}). */
class PrimaryNativeAdViews extends ThemeItemViews {
    PrimaryNativeAdViews(AdListAdapter owner) {
        super(owner);
    }
}
