/*
 * Bitmap sprite fixed at a position derived from the display size for its drawable ID, drawn
 * rotated about its own centre by a fraction of a full turn. Rotation is set before each draw, and
 * the bitmap is decoded on the first draw and reused.
 */
package app.view.anim;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll1I1lIlI;

import com.launcher.light.theme3d.R;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class RotatingSprite {

    private int resId;

    private float rotation = 0f;

    private Resources resources;

    private Point position;

    private Bitmap bitmap;

    RotatingSprite(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
        int w = resources.getDisplayMetrics().widthPixels;
        int h = resources.getDisplayMetrics().heightPixels;
        // Only these two IDs set position, which draw requires.
        if (resId == R.drawable.vn) {
            position = new Point(((int) (w * 0.080f)), ((int) (h * 0.170f)));
        } else if (resId == R.drawable.vo) {
            position = new Point(((int) (w * 0.381f)), ((int) (h * 0.120f)));
        }
    }

    public void setRotation(float rotation) throws NoSuchMethodException {
        this.rotation = rotation;
        if (lI1l1lIlIl.I11l1I1Il1(542941307L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void draw(Canvas canvas) throws NoSuchProviderException {
        if(bitmap == null) {
            // Decoded at the resource's full size, unlike MovingSprite, which samples to a box.
            bitmap = BitmapFactory.decodeResource(resources, resId);
        }
        // Moving the origin here lets the matrix rotate in bitmap coordinates; the matching
        // translate below restores the canvas for later sprites.
        canvas.translate(position.x , position.y);
        Matrix matrix = new Matrix();
        // A rotation of 0.25 becomes 90°, turning about the bitmap centre so the image spins in
        // place with its unrotated top-left at position.
        matrix.postRotate(rotation * 360.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.translate(-position.x , -position.y);
        
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }
}
