/*
 * Orders GLView objects by a score read from the ContentRecord in each view's tag, weighting
 * heightHint by the scale given at construction and adding widthHint. compare casts both arguments
 * and delegates to compareScores; checked exceptions from that path leave through rethrow$
 * unwrapped, since Comparator.compare declares none.
 */
package com.king.launcher;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;

import com.sys.gl.view.GLView;

import java.net.MalformedURLException;
import java.security.NoSuchProviderException;
import time.temporal.internal.IIIIl1lll1;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class ViewScoreComparator implements Comparator {
    final WorkspaceHelper cache;
    final float scale;

    ViewScoreComparator(WorkspaceHelper workspaceHelper, float scale) {
        this.cache = workspaceHelper;
        this.scale = scale;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        try {
            if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 294729183L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Both arguments must be GLViews; a non-GLView argument or a tag that is not a
            // ContentRecord throws ClassCastException, and a null tag throws NullPointerException
            // when its fields are read.
            int compareScores = compareScores((GLView) obj, (GLView) obj2);
            if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 9291)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                compareScores = 0;
            }
            return compareScores;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Orders views by heightHint * scale + widthHint of their tags.
    public int compareScores(GLView gLView, GLView gLView2) throws MalformedURLException, NoSuchProviderException {
        ContentRecord contentRecord = (ContentRecord) gLView.getTag();
        ContentRecord contentRecord2 = (ContentRecord) gLView2.getTag();
        // With scale 4, heightHint 1 and widthHint 0 score 4, which sorts after heightHint 0 and
        // widthHint 3 at 3, so a larger scale lets heightHint decide first.
        float f = contentRecord.heightHint * this.scale + contentRecord.widthHint;
        float f2 = contentRecord2.heightHint * this.scale + contentRecord2.widthHint;
        // Only the sign is returned, never a difference, so large scores cannot overflow; equal
        // scores and any NaN score fall through to 0.
        if (f > f2) {
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1236869103L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        }
        if (f < f2) {
            if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6079)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        }
        if (III1llI11I.llIlIIlIII(250505134L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
