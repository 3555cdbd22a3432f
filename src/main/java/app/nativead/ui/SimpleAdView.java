/*
 * Minimal ad view with no payload. inflate builds a fresh layout on every call, puts an
 * AdClickListener on its root and then runs loadAd. loadAd logs a stats event with codes 1 and 0
 * the first time it runs for an instance and returns early afterwards, so repeated inflates report
 * the load once while every click still reports through AdClickListener.
 */
package app.nativead.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import com.launcher.light.theme3d.R;

import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

import app.stats.StatsReporter;

public class SimpleAdView extends BaseAdView2 {
    /**
     * Guards loadAd so the load event is logged at most once per instance; it is private and only
     * ever set to true here.
     */
    private boolean loaded;

    @Override // app.nativead.ui.BaseAdView2
    public View inflate(LayoutInflater layoutInflater, View view2) {
        try {
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 323947324L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // The passed-in view is ignored, so no view is recycled; each call inflates and
            // returns a new root.
            View inflate = layoutInflater.inflate(R.layout.cy, null);
            inflate.setOnClickListener(new AdClickListener(this));
            loadAd();
            if (!llIll1I1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 259358209L)) {
                return inflate;
            }
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void loadAd() throws UnrecoverableEntryException {
        if (lIIl1Il1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9731)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        if (this.loaded) {
            if (!I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                return;
            }
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        this.loaded = true;
        StatsReporter.getInstance().logEvent(1, 0);
    }

    /**
     * Protected, so instances come from subclasses or this package, and the inherited title is
     * always null.
     */
    protected SimpleAdView() {
        super(null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
