package app.ads.loader2;

/** The views of an ad row of the theme lists in the layout of an ad that is not a native one, jo ({@link AdListAdapter#bindAdViewFields}). */
class FallbackAdViews extends ThemeItemViews {
    FallbackAdViews(AdListAdapter owner) {
        super(owner);
    }
}
