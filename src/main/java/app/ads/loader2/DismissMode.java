package app.ads.loader2;

/**
 * Which action the shortcut prompt (ShortcutResultCallback, posted by ShortcutHelper.postTask) offers: a text action
 * (the axi button) or a view action (the b0f button).
 */
enum DismissMode {
    TEXT_ACTION,
    VIEW_ACTION
}
