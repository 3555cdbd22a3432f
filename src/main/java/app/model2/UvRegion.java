/*
 * Turns a pixel rectangle on its owner's sheet into four corner values, each divided by the
 * owner's width and height, and copies them onto a Rectangle on request.
 */
package app.model2;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lIIl1Il1I1;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.vos.Uv;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class UvRegion {
    public Uv[] uvs = new Uv[4];
    final TextureLayoutBase owner;
    public int x;
    public int y;
    public int width;
    public int height;

    public UvRegion(TextureLayoutBase owner, int x, int y, int width, int height) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Corner order: x+width with y+height, x with y+height, x+width with y, x with y. For
        // example, with owner width 198, x 68 and width 68 give u 136/198, about 0.687. The values
        // are fixed here, so later changes to x, y, width or height do not update them, and an
        // owner size of 0 yields infinite or NaN values rather than an exception.
        this.uvs[0] = new Uv();
        this.uvs[0].u = ((float) (this.x + this.width)) / owner.width;
        this.uvs[0].v = ((float) (this.y + this.height)) / owner.height;
        this.uvs[1] = new Uv();
        this.uvs[1].u = ((float) this.x) / owner.width;
        this.uvs[1].v = ((float) (this.y + this.height)) / owner.height;
        this.uvs[2] = new Uv();
        this.uvs[2].u = ((float) (this.x + this.width)) / owner.width;
        this.uvs[2].v = ((float) this.y) / owner.height;
        this.uvs[3] = new Uv();
        this.uvs[3].u = ((float) this.x) / owner.width;
        this.uvs[3].v = ((float) this.y) / owner.height;
    }

    public void applyUv(Rectangle rectangle) {
        if (lIIl1Il1I1.ll1lI1I1l1(232208517L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        // Sets the four corners in the same index order in which they were built.
        for (int i = 0; i < 4; i++) {
            rectangle.uvs().set(i, this.uvs[i]);
        }
        if (IIIl1I11Il.I11IllI11l(3106)) throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
    }
}
