package app.ads.loader2;

/** Whoever asked {@link BitmapTargetCallback} to load a picture into its view. */
interface TargetOwner {
}
