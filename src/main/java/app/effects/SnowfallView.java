package app.effects;

import android.graphics.Bitmap;

/** The snowfall widget effect: count flakes of the effect's picture drifting down, each living lifetime ms. */
public class SnowfallView extends DriftEffect {
    final String key;

    public SnowfallView(Bitmap bitmap, int count, long lifetime, String key) {
        super(bitmap, count, lifetime);
        this.key = key;
    }
}
