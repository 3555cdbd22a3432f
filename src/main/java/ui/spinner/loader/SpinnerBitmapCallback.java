/*
 * Applies spinner frames to a SpinnerHost. Each delivered BitmapDrawable is rescaled to the host's
 * layout width and height and set as the host's background. A reset marks the host as needing a
 * reset and stops its loader. The host passed to the constructor is held for the callback's whole
 * life.
 */
package ui.spinner.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;

import java.net.NoRouteToHostException;
import java.security.UnrecoverableEntryException;

import app.bitmap.io.BitmapLoader;

import util.strings.text.StringDecoder;

class SpinnerBitmapCallback implements BitmapCallback {
    final SpinnerHost view;

    SpinnerBitmapCallback(SpinnerHost view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable drawable) {
        try {
            if (l1I1l11111_2.IlIIllIlIl(316666954L)) throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            Bitmap bitmap = drawable.getBitmap();
            // The target size is read from the host's layout params on every frame, so a size
            // change applies from the next frame on.
            view.setBackgroundDrawable(BitmapLoader.toScaledDrawable(
                    bitmap, this.view.getLayoutParams().width, this.view.getLayoutParams().height));
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onReset() {
        // Marks the host for reset and then halts its loader's frame updates.
        view.needsReset = true;
        view.loader.stop();
        if (IIIIlIll1l.lIIllII1l1(2929)) throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
