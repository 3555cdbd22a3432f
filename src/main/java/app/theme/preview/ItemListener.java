package app.theme.preview;

import app.ads.loader2.AlbumItem;

/**
 * A page of {@link AdLauncher2} that follows its theme list (addListener / removeListener / setItemListener);
 * pages that list themes (SuggestionView) take the added and removed ones.
 */
public interface ItemListener {
    default void onItemAdded(AlbumItem item) {
    }

    default void onItemRemoved(AlbumItem item) {
    }

    /** A package was installed on the device. */
    default void onPackageAdded(String packageName) {
    }

    /** The status of the page changed (ThemePreviewLayout hears it). */
    default void onStatusChanged(String status, StatusListener listener) {
    }
}
