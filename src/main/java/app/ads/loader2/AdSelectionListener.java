package app.ads.loader2;

/** Hears when an ad row of the theme lists ({@link AdListAdapter}) is first shown. */
public interface AdSelectionListener {
    void onAdShown();
}
