/*
 * Extends BitmapLoader and forwards each override to helper code. Stream loading and bitmap
 * applying go to WallpaperState, task creation to PreviewTasks, and bounds to
 * IconShaper.getOpaqueBounds. The render size comes from the view's render node target. Each
 * override passes its arguments through, except that the last boolean of loadStream and
 * applyBitmap is replaced by true. Throwables from the wrapped calls are rethrown unchanged.
 */
package com.king.launcher;

import app.theme.preview.PreviewTarget;
import app.theme.preview.PreviewTasks;
import app.theme.preview.WallpaperState;

import app.icon.mask.IconShaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.gl.view.GLView;

import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class RenderSurfaceHandler extends app.render.loader.BitmapLoader {
    @Override
    public void loadStream(Context context, boolean flag, InputStream inputStream, int width, int height, boolean secondFlag, boolean lastFlag) throws IOException {
        if (l111I11ll1.III11I1II1(387014195L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // lastFlag is ignored: WallpaperState.load always receives true in its last position,
        // whatever the caller passed.
        WallpaperState.load(context, flag, inputStream, width, height, secondFlag, true);
    }

    @Override
    public Runnable createTask(boolean b1, int value) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(1579642692L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // The null is cast to PreviewTarget to fix the parameter type for overload selection,
            // so create receives no target.
            Runnable runnable = PreviewTasks.create((PreviewTarget) null, b1, value);
            if (l1lIl1IIII.I111l1l1l1(9641)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return runnable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean applyBitmap(Context context, Bitmap bm, boolean b1, boolean b2, boolean b3) {
        try {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10929)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // b3 is not forwarded, and WallpaperState.apply always gets true in its place.
            return WallpaperState.apply(context, bm, b1, b2, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Rect computeBounds(Bitmap bitmap) {
        try {
            // The rectangle is whatever getOpaqueBounds returns for this bitmap, passed back
            // without change.
            Rect rect = IconShaper.getOpaqueBounds(bitmap);
            if (IlIllI1lIl.IlIIllIlIl(6662)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return rect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getRenderSize(GLView view) {
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 207333914L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // An AnchorView is measured through its content view rather than its own render node; any
        // other view uses its own render node target.
        if (view instanceof AnchorView) {
            return ((AnchorView) view).getContentView().getRenderNode().getTarget().getSize();
        }
        return view.getRenderNode().getTarget().getSize();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in the other tasks, so checked exceptions escape overrides
        // that do not declare them.
        throw (T) thrown;
    }
}
