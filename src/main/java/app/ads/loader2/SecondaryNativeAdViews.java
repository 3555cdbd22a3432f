package app.ads.loader2;

/** The views of an ad row of the theme lists in the secondary native layout, jl ({@link AdListAdapter#bindAdViewFields}). */
class SecondaryNativeAdViews extends ThemeItemViews {
    SecondaryNativeAdViews(AdListAdapter owner) {
        super(owner);
    }
}
