/*
 * Lazily creates the owner's mask bitmap in ARGB_8888 format. It is sized to the GL view's current
 * width and height, using the display metrics of the given context. Throwables are rethrown
 * unchanged through the generic helper.
 */
package app.launcher.search.trending;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.view.GLView;

import java.security.InvalidKeyException;
import java.security.cert.CertificateException;

import app.support.util.WidgetUtils;
import util.strings.text.StringDecoder;

class SnapshotTask implements Runnable {
    final RoundMaskView owner;
    final Context context;
    final GLView view;

    SnapshotTask(RoundMaskView owner, Context context, GLView view) {
        this.owner = owner;
        this.context = context;
        this.view = view;
    }

    public void run() {
        try {
            if (lIIIlI1III.IlIll11lI1(173458893L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // The null check makes repeated runs reuse the first bitmap, so later changes in the
            // view's size are not reflected. Running the task before the view has a size passes a
            // width and height of zero.
            if (this.owner.maskBitmap == null) {
                this.owner.maskBitmap = WidgetUtils.createBitmap(this.context.getResources().getDisplayMetrics(), this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
            }

            if (lI1l1lIlIl.IIIIIlIllI(2980)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
