/*
 * Bitmap sprite that slides in a straight line between two screen points. Its box size and
 * endpoints come from fractions of the display width and height, chosen by drawable ID. Progress
 * picks the point by linear interpolation, 0 at start and 1 at end, and draw loads the bitmap on
 * first use, sampled toward the box size.
 */
package app.view.anim;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.collection.util.core.Il1llII1ll;

import com.launcher.light.theme3d.R;

import app.bitmap.io.BitmapLoader;

import util.strings.text.StringDecoder;

public class MovingSprite {

    private int resId;

    private float progress = 0.0f;

    private Resources resources;

    private Point start;

    private Point end;

    private int width;

    private int height;

    private Bitmap bitmap;

    MovingSprite(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
        int w = resources.getDisplayMetrics().widthPixels;
        int h = resources.getDisplayMetrics().heightPixels;
        // The ID must be one of these three, since draw reads start and end, which only these
        // branches set.
        if (resId == R.drawable.zh) {
            // On a 1080×2400 display: box 50×50 (50.76 and 50.4 truncated), start (317, 384), end
            // (410, 144).
            width = ((int) (w * 0.047f));
            height = ((int) (h * 0.021f));
            start = new Point(((int) (w * 0.294f)), ((int) (h * 0.160f)));
            end = new Point(((int) (w * 0.380f)), ((int) (h * 0.060f)));
        } else if (resId == R.drawable.zi) {
            width = ((int) (w * 0.035f));
            height = ((int) (h * 0.016f));
            start = new Point(((int) (w * 0.120f)), ((int) (h * 0.180f)));
            end = new Point(((int) (w * 0.020f)), ((int) (h * 0.060f)));
        } else if (resId == R.drawable.zj) {
            width = ((int) (w * 0.032f));
            height = ((int) (h * 0.016f));
            start = new Point(((int) (w * 0.050f)), ((int) (h * 0.130f)));
            end = new Point(((int) (w * 0.100f)), ((int) (h * 0.010f)));
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void draw(Canvas canvas) {
        if (bitmap == null) {
            // Loaded once and cached; width and height serve as the sampling target.
            bitmap = BitmapLoader.loadSampled(resources, resId, width, height, true);
        }
        // With the zh example at progress 0.5: x = 317 + (int)(93 × 0.5) = 363, y = 384 +
        // (int)(−240 × 0.5) = 264; the cast truncates toward zero.
        int x = start.x + (int) ((end.x - start.x) * progress);
        int y = start.y + (int) ((end.y - start.y) * progress);
        // The whole bitmap is stretched into the width×height box, so the drawn size stays fixed
        // whatever size the loader returns.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(x, y, x + width, y + height), null);
    }
}
