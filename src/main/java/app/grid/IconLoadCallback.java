/*
 * Receives the outcome of one icon load for a single grid entry and reports it back to the grid.
 * Each instance binds the adapter, the package and activity names, and the holder whose icon is
 * being filled. A delivered bitmap reports code 2. A failure reports code 1 and shows a fallback
 * drawable. In both cases AppGridView.reportLaunchResult counts one result for the package, so
 * repeated calls on one callback would each be counted.
 */
package app.grid;

import android.graphics.Bitmap;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l1I1l11111_2;

import app.bitmap.io.ResultCallback2;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class IconLoadCallback implements ResultCallback2 {
    final AppGridAdapter adapter;

    final String pkgName;

    final String activityName;

    final ViewHolder holder;

    IconLoadCallback(AppGridAdapter adapter, String pkgName, String activityName, ViewHolder holder) {
        this.adapter = adapter;
        this.pkgName = pkgName;
        this.activityName = activityName;
        this.holder = holder;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        try {
            if (lII11l1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // The bitmap itself is not applied here. Only the result code is passed on, through
            // the adapter's listView.
            this.adapter.listView.reportLaunchResult(2, this.pkgName, this.activityName);
            if (lIIIlll1l1.IlIIllIlIl(265656350L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onFailure(Throwable error) throws NoSuchProviderException {
        if (lIIIIIIllI.I1I1l1IlII(243072260L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.adapter.listView.reportLaunchResult(1, this.pkgName, this.activityName);
        // The fallback drawable goes onto the holder captured when this callback was created,
        // whichever entry that view shows now.
        this.holder.icon.setImageResource(R.drawable.abr);
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
