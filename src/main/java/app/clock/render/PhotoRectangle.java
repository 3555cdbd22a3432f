/*
 * A photo quad that attaches itself to its ClockScene, shows a bitmap from a raw resource until
 * another is supplied, and sends taps to a TapListener. setBitmap swaps the held bitmap under a
 * lock, recycling the previous one, and starts a FlipOutTween. updateVertices rebuilds the four
 * corner points from a width and height scaled by the owner.
 */
package app.clock.render;

import android.graphics.Bitmap;

import androidx.appcompat.app.Il1IIl1lII;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.texture.O3DTexture;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class PhotoRectangle extends Rectangle {
    final ClockScene owner;
    O3DTexture texture = new O3DTexture();
    Bitmap bitmap;

    private final float posX = 175;
    private final float posY = 80;

    /**
     * Serialises setBitmap so recycling the old bitmap and storing the new one never interleave.
     */
    Object lock = new Object();

    public PhotoRectangle(ClockScene owner) {
        super(CanvasInfo.b(240), CanvasInfo.b(200));
        this.owner = owner;
        owner.attachPhoto(this);

        loadDefaultTexture();
        this.texture(texture);

        // posX is applied to y and posY to z, each converted through CanvasInfo.b.
        position().y = CanvasInfo.b(posX);
        position().z = CanvasInfo.b(posY);
        setMouseEventListener(new TapListener(this, this));
        calAABB();
    }


    private void loadDefaultTexture() {
        Bitmap unknown = Utils.a(CEngine.o(), R.raw.unknown);
        texture.a(unknown);
    }

    public void setBitmap(Bitmap bitmap) {
        synchronized (lock) {
            if (this.bitmap != null) {
                // The replaced bitmap is recycled here, so a caller must not use it again after
                // passing in its successor.
                this.bitmap.recycle();
            }
            this.bitmap = bitmap;
            new FlipOutTween(this, this);
        }
    }

    final void updateVertices(float width, float height) throws NoSuchAlgorithmException {
        // Half extents of the quad, scaled by the owner's scale
        float d2 = (width / 2) * owner.scale;
        float d3 = (height / 2) * owner.scale;

        // Corners centred on the origin: right-bottom, left-bottom, right-top, left-top; width 240
        // at scale 1 gives x of ±120.
        points().a(0, d2, -d3, 0);
        points().a(1, -d2, -d3, 0);
        points().a(2, d2, d3, 0);
        points().a(3, -d2, d3, 0);
        updatePointsVBO();
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 8872))
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
    }
}
