package app.ad.dialog;

/** A card of the ad dialog that binds to the dialog itself ({@link ThemePreviewView}). */
interface ItemBinder {
}
