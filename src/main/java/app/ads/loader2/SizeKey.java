package app.ads.loader2;

/** The kind of particle {@link ParticleView} draws; it also keys the particle bitmaps in {@link BitmapCache}. */
public enum SizeKey {
    DEFAULT
}
