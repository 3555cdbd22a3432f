/*
 * Image view that, when drawn into a GL recording canvas with a texture set, draws that texture
 * instead of its normal image. The position comes from SlidingPanel.size. In every other case it
 * falls back to the base drawing. Its suggested minimum width and height are read from the owning
 * panel, so the panel decides how small layout may make it.
 */
package com.king.launcher;

import android.content.Context;
import android.graphics.Canvas;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.gl.engine.texture.ViewTexture;
import com.sys.gl.view.GLES20RecordingCanvas;
import com.sys.gl.widget.GLImageView;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

/*
 * Draws a view texture when rendered into a GL recording canvas.
 */
class TextureImageView extends GLImageView
{

    /**
     * Null until setTexture is called; while it is null, onDraw uses the base image drawing.
     */
    private ViewTexture texture;
    final SlidingPanel owner;

    public TextureImageView(SlidingPanel panel, Context context) {
        super(context);
        this.owner = panel;
    }

    public void setTexture(ViewTexture texture) throws PortUnreachableException
    {
        if (l1I11lII11.IlIll1III1(7601)) throw (new InstantiationError(StringDecoder.decode(new byte[]{})));

        // No redraw is requested here, so the new texture shows up on the next onDraw.
        this.texture = texture;

        if (androidx.collection.util.core.lI1l1lIlIl.II1II1lllI(1105)) throw (new PortUnreachableException(StringDecoder.decode(new byte[]{})));

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (canvas instanceof GLES20RecordingCanvas) {
            // Read into a local once, so the null check and the draw use the same reference.
            ViewTexture current = this.texture;
            // Passes SlidingPanel.size/4 and size/2 as the two position arguments, using integer
            // division; for example, size 200 gives 50 and 100. Returning skips super, so the
            // normal image is not drawn as well.
            if (current != null) {
                ((GLES20RecordingCanvas) canvas).drawTexture(current, SlidingPanel.size/4, SlidingPanel.size/2, null);
                return;
            }
        }

        // Reached for any canvas that is not a recording canvas, and whenever no texture is set.
        super.onDraw(canvas);
    }

    public ViewTexture getTexture()
    {
        ViewTexture texture1 = this.texture;

        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 3492)) throw (new OutOfMemoryError(StringDecoder.decode(new byte[]{})));

        return texture1;
    }

    @Override
    protected int getSuggestedMinimumWidth()
    {
        // Measurement reads owner.minWidth on every call, so changing it on the panel changes the
        // suggested width.
        return owner.minWidth;
    }

    @Override
    protected int getSuggestedMinimumHeight()
    {

        int res = owner.minHeight;


        if (lllIlllll1_2.IlIll11lI1(3122)) throw (new IllegalAccessError(StringDecoder.decode(new byte[]{})));


        return res;

    }
}
