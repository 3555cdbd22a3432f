/*
 * Square rectangle painted with the static circle shader, so that only a circle shows. Radius and
 * centre offsets are stored in the same units as the width and converted into fractions of the
 * width each time the shader is bound, so setters only take effect at the next bind. Colours
 * passed in get their alpha forced to 1.
 */
package com.king.launcher.customitem.boost;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.shader.TextureShader;
import com.sys.gl.engine.vos.Color4;

import java.io.NotActiveException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class CircleBg extends Rectangle {

    private float size = 0;
    private float offsetX = 0;
    private float offsetY = 0;
    /** Radius of the drawn circle; 0 until set, when the circle fills the square (radius = width / 2). */
    private float radius = 0;

    /**
     * The single size is used for both width and height, which keeps the shape square.
     */
    public CircleBg(float fillSize)
    {
        super(fillSize, fillSize);
        size = fillSize;
        // The shader object is static and shared by every CircleBg, so onBindShader must push this
        // instance's values on every bind.
        setCustomShader(TextureShader.circleShader);
    }

    @Override
    public void setDefaultColor(Color4 c)
    {
        try
        {
            super.setDefaultColor(c);
            // setAlpha acts on the caller's Color4 object itself, after the parent has received
            // it.
            c.setAlpha(1);
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{})))
            {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBindShader()
    {
        TextureShader.circleShader.setColor(getDefaultColor());
        // With no radius, a width of 100 gives 2 / 100 = 0.02, the same as a radius of 50 (1 /
        // 50); setRadius(30) gives 1 / 30.
        TextureShader.circleShader.setScale(radius > 0 ? 1 / radius : 2 / width());
        // Offsets become fractions of the width, e.g. setCenter(50) on a width of 100 sends 0.5
        // for both axes.
        TextureShader.circleShader.setOffsetY(offsetY / width());
        TextureShader.circleShader.setOffsetX(offsetX / width());
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 9025))
        {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Puts the circle's centre at (center, center) from the square's corner. */
    public void setCenter(float center)
    {
        // Both axes get the same value, so the centre sits on the square's diagonal.
        offsetX = center;
        offsetY = center;
    }

    public void setRadius(float r)
    {
        // A radius of 0 or less makes onBindShader fall back to half the width.
        radius = r;
    }

    public void setOffsetX(float x)
    {
        if (lIIIllIlll.IlIIllIlIl(5098))
        {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        offsetX = x;
    }

    public void setOffsetY(float y)
    {
        try
        {
            if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 563256028L))
            {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            offsetY = y;
            if (lI1l1lIlIl.l1Il1IIIII(9739))
            {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean elementVisible() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(205088682L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // Reports the element visible regardless of its state.
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
