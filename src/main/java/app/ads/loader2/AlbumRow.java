/*
 * Keeps the state of one row in an album or theme list. The row holds a pair of album items or a
 * list of items, an optional ad and overlay host, and expanded and loaded flags. Each of the three
 * constructors fills only the fields for its shape. All other fields keep their defaults: items is
 * an empty list, references are null and both flags are false. The accessors read these fields
 * directly, and hasAd and isAdPresent give the same answer. getAd and hasOverlay catch any
 * throwable and pass it to rethrow, so checked exceptions leave them undeclared.
 */
package app.ads.loader2;

import ads.nativecore.AdItem;

import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.net.NoRouteToHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.List;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

public class AlbumRow {

    /**
     * Only the single-flag constructor sets this, and both isVisible and isExpanded report it.
     */
    boolean expanded = false;
    /**
     * No code in this class sets this to true, so isLoading stays true unless other code in the
     * package writes the field.
     */
    boolean loaded = false;

    AlbumItem first;
    AlbumItem second;

    /**
     * The field starts as an empty list, so rows built by the boolean or pair constructors still
     * have a non-null list. The list constructor stores the caller's list as given, including
     * null.
     */
    List<AlbumItem> items = new ArrayList<>();
    AdItem ad;
    OverlayHost overlay;

    public AlbumRow(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Pair rows keep the default empty items list and false flags.
     */
    public AlbumRow(AlbumItem first, AlbumItem second) {
        this.first = first;
        this.second = second;
    }

    public AlbumRow(List<AlbumItem> items) {
        this.items = items;
    }

    public AlbumItem getFirst() {
        AlbumItem item = first;
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 1204)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            item = null;
        }
        return item;
    }

    public AlbumItem getSecond() {
        return second;
    }

    public boolean hasAd() {
        if (lII1I1I1ll_2.lIIllII1l1(1065)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // The result is a plain null test on the ad field, and the ad object itself is not
        // inspected.
        boolean present = ad != null;
        if (I1I11II1lI.III11I1II1(195874288L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return present;
    }

    /** Whether the row's themes are still loading (not loaded yet). */
    public boolean isLoading() {
        return !loaded;
    }

    /** Whether the row is shown opened. */
    public boolean isVisible() {
        return expanded;
    }

    public boolean isAdPresent() {
        // This delegates, so it always agrees with hasAd.
        return hasAd();
    }

    public boolean isExpanded() {
        boolean value = expanded;
        if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(637921623L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public AdItem getAd() {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.II1l11lII1(253607142L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            AdItem item = ad;
            if (lllIlllll1_2.IlIll11lI1(7371)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return item;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public boolean hasOverlay() {
        try {
            boolean present = overlay != null;
            if (l11IIl1l11.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return present;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public OverlayHost getOverlay() {
        OverlayHost host = overlay;
        if (androidx.core.widget.l11I11I11l.lI1ll1lII1(618217480L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return host;
    }

    public void setOverlay(OverlayHost overlay) throws NoRouteToHostException {
        if (l1I11lII11.I1I1l1IlII(2385)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.overlay = overlay;
        if (lI1l1lIlIl.IIl1lI11lI(290356347L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setSecond(AlbumItem second) throws SignatureException {
        if (androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(2614)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        this.second = second;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked, so the original throwable is rethrown as
        // it is. The RuntimeException return type only lets callers write "throw rethrow(...)" so
        // that the branch ends for the compiler.
        throw (T) thrown;
    }

}
