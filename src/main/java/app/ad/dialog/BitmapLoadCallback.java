/*
 * Applies a loaded bitmap to one ImageView with a short cross-fade, unless the owning listener's
 * holder is marked stopped. The holder, reached through the owner, supplies the stop flag, the
 * previewView whose drawable is the starting frame, and the Context used for resources. onFailure
 * draws nothing and only runs the same guard check that onBitmap runs.
 */
package app.ad.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import app.bitmap.io.ResultCallback2;

import java.io.InvalidObjectException;
import java.net.PortUnreachableException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class BitmapLoadCallback implements ResultCallback2 {
    /**
     * View that receives the transition; it need not be the holder's previewView, which only
     * supplies the starting frame.
     */
    final ImageView target;
    final ImagePreDrawListener owner;

    BitmapLoadCallback(ImagePreDrawListener owner, ImageView view) {
        this.owner = owner;
        this.target = view;
    }

    @Override
    public void onBitmap(Bitmap bitmap) throws InvalidObjectException, PortUnreachableException {
        guard();
        // A stopped holder drops the bitmap without touching the view.
        if (this.owner.holder.stopped) {
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 379754549L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Cross-fade from the current image, or from transparent if there is none.
        Drawable drawable;
        // The drawable is only read when previewView is non-null; either null case falls back to a
        // transparent layer, so the two-layer transition always has a start.
        if (this.owner.holder.previewView == null
                || (drawable = this.owner.holder.previewView.getDrawable()) == null) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{drawable, new BitmapDrawable(this.owner.holder.context.getResources(), bitmap)});
        // With cross-fade on, the old layer fades out while the new one fades in, so the old image
        // does not show through a partly transparent bitmap.
        transition.setCrossFadeEnabled(true);
        this.target.setImageDrawable(transition);
        // The duration is in milliseconds; the transition is set on the view first so the
        // animation runs there.
        transition.startTransition(200);
    }

    @Override
    public void onFailure(Throwable error) throws UnrecoverableEntryException {
        if (lI1l1lIlIl.l1Il1IIIII(1307)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        guard();
    }

    private void guard() {
        try {
            if (l111I11ll1.I11IllI11l(6904)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the check, checked or not, leaves unchanged, so guard needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
