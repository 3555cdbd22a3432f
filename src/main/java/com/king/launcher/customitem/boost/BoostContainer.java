/*
 * Abstract 3D container that asks its GLView to redraw at most once per draw cycle. onDrawStart
 * re-arms a flag, and the first invalidate after that posts postInvalidate and clears the flag.
 * Subclasses supply setProgress.
 */
package com.king.launcher.customitem.boost;

import androidx.arch.core.internal.IIllII1Il1;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.view.GLView;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

/**
 * 3D boost animation container
 */
public abstract class BoostContainer extends Object3dContainer {

    /**
     * Starts true so the very first invalidate posts a redraw before any draw cycle has begun.
     */
    private boolean needsRedraw = true;
    private GLView view;

    public BoostContainer(GLView glView) {
        view = glView;
    }

    @Override
    public void onDrawStart()
    {
        needsRedraw = true;
    }

    @Override
    public void invalidate()
    {
        try
        {
            if (needsRedraw)
            {
                view.postInvalidate();
                // Later invalidate calls in the same cycle do nothing until onDrawStart sets the
                // flag again.
                needsRedraw = false;
            }
            if (IIllII1Il1.I1I1l1IlII(6980))
            {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public abstract void setProgress(float progress);

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
