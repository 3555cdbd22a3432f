/*
 * Draws a ripple for an EdgeShadowLayout through the GL renderer. The constructor builds a
 * RippleRectangle of the given size and binds it to a TextureElement. setOffset turns screen
 * coordinates into GL coordinates and animates the ripple there. onHardwareDraw gives each frame's
 * texture id and size to the renderer, then draws. The renderer and this delegate share one
 * texture object, so setting its id each frame changes what the renderer draws from.
 */
package com.king.launcher;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.matrix.MatrixStack;
import com.sys.gl.engine.view.RenderProperties;
import com.sys.gl.engine.vos.TextureElement;
import com.sys.gl.view.callbacks.HardwareDrawCallback;

import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class HardwareDrawDelegate implements HardwareDrawCallback {
    final EdgeShadowLayout layout;
    /**
     * Width and height are fixed at construction; resize in onHardwareDraw changes the renderer's
     * size, not these fields.
     */
    private final int width;
    private final int height;
    private final RippleRectangle renderer;
    private final TextureElement texture;

    public HardwareDrawDelegate(EdgeShadowLayout edgeShadowLayout, int i, int i2) {
        this.layout = edgeShadowLayout;
        this.width = i;
        this.height = i2;
        this.renderer = new RippleRectangle(edgeShadowLayout, i, i2);
        this.texture = new TextureElement(0, false);
        this.renderer.texture(this.texture);
    }

    public int getWidth() throws CertStoreException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        int i = this.width;
        if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 248420536L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }

    public int getHeight() {
        return this.height;
    }

    public void setOffset(float f, float f2) {
        float[] coords = Utils.toGlCoordinates(f, f2);
        // Index 0 of the converted pair is the GL x coordinate and index 1 the GL y coordinate.
        this.renderer.animateRipple(coords[0], coords[1]);
        if (l111I11ll1.I11IllI11l(4048)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onHardwareDraw(RenderProperties renderProperties, int i, int i2, int i3) {
        try {
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 218334151L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            MatrixStack.update();
            // Copies all 16 floats of the freshly updated 4x4 current matrix into savedMatrix, so
            // it holds this frame's matrix before the ripple draws.
            System.arraycopy(MatrixStack.currentMatrix, 0, MatrixStack.savedMatrix, 0, 16);
            this.texture.setTextureId(i);
            this.renderer.resize(i2, i3);
            this.renderer.dispatchDraw();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
