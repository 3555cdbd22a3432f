package app.ads.loader2;

/** A theme installed on the device: its previews are read from its package ({@link MediaPagerAdapter}). */
interface LocalThemeInfo extends ThemeInfo {
}
