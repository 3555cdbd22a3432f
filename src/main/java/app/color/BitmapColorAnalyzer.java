package app.color;

import android.graphics.Bitmap;
import android.graphics.Color;

/** The wallpaper's overall colour (WallpaperColorCache): whether icons' text over it should be dark. */
public final class BitmapColorAnalyzer {
    private static final int SAMPLES = 32;

    private BitmapColorAnalyzer() {
    }

    /**
     * The average colour of the bitmap, sampled on a grid: its saturation, its value (brightness) and the colour
     * itself (an opaque colour int, which a float holds exactly); null for an empty bitmap.
     */
    public static float[] extractColorStats(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        long r = 0, g = 0, b = 0;
        int n = 0;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        for (int i = 0; i < SAMPLES; i++) {
            int y = (int) ((i + 0.5f) * h / SAMPLES);
            for (int j = 0; j < SAMPLES; j++) {
                int x = (int) ((j + 0.5f) * w / SAMPLES);
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        int average = Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
        float[] hsv = new float[3];
        Color.colorToHSV(average, hsv);
        return new float[]{hsv[1], hsv[2], average};
    }

    /** True for a light, washed-out colour (the stats above), over which dark text reads better. */
    public static boolean isNeutralPixel(float[] stats) {
        return stats != null && stats.length >= 2 && stats[1] >= 0.75f && stats[0] <= 0.35f;
    }
}
