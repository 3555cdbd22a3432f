/*
 * Models one list row that holds either three album items (start, middle, end) or an ad. The
 * AdItem constructor marks the row as an ad with isAd; the three-item constructor leaves data null
 * and isAd false. Loaded native ad content lives in the package-visible content field. When
 * content is a NativeAdItem, the row counts as carrying a native ad, and isNativeAdRow needs that
 * and the ad flag together. Some getters wrap their bodies in a catch-all that rethrows through
 * rethrow$, so checked exceptions can escape undeclared.
 */
package app.ads.loader2;

import app.ads.model.NativeAdItem;

import ads.nativecore.AdItem;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

public class ThemeTree {

    AlbumItem start;

    AlbumItem middle;

    AlbumItem end;

    /**
     * Both flags start false; no method in this class reads or changes them.
     */
    boolean loaded = false;

    boolean dirty = false;

    /**
     * Starts empty, and getChildren returns this same list, so changes made by callers change the
     * row itself.
     */
    List<AlbumItem> children = new ArrayList<>();

    AlbumItem parent;

    AdItem data;

    /**
     * Has no setter here, so it stays null until package code assigns it; hasAd, getAd and
     * hasContent all depend on it.
     */
    OverlayHost content;

    /**
     * Ad rows leave start, middle and end null, so album getters return null for them.
     */
    public ThemeTree(AdItem data) {
        this.data = data;
        this.isAd = true;
    }

    /**
     * Theme rows keep data null, so hasData and isPresent return false for them.
     */
    public ThemeTree(AlbumItem start, AlbumItem middle, AlbumItem end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }

    /** True for a row made for an ad rather than for themes. */
    boolean isAd;

    /** Whether the row's ad was reported as shown. */
    boolean impressionReported;

    /** An ad row whose native ad has been loaded (shown in the native ad layout). */
    public boolean isNativeAdRow() {
        // Both conditions are needed: a row built from an AdItem whose content is not yet a
        // NativeAdItem returns false, and so does a theme row that somehow got native content.
        return isAd && getAd() != null;
    }

    /** The native ad of an ad row, once loaded. */
    public NativeAdItem getAdData() {
        return getAd();
    }

    public boolean hasAd() {
        return content instanceof NativeAdItem;
    }

    public NativeAdItem getAd() {
        // instanceof is false for null, so a row with no content gives null rather than throwing.
        return content instanceof NativeAdItem ? (NativeAdItem) content : null;
    }

    public boolean hasContent() throws InvalidClassException {
        // True for any OverlayHost, not only a NativeAdItem, so it can be true while hasAd is
        // false.
        boolean value = content != null;
        if (androidx.core.widget.l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 4428)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public OverlayHost getContent() {
        return content;
    }

    public boolean hasData() {
        try {
            if (lI1lII1Il1.Il1llIlI1l(457718711L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // True only for rows built with a non-null AdItem; passing null to the ad constructor
            // gives an ad row whose hasData is false.
            return data != null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isPresent() {
        // Same answer as hasData.
        return hasData();
    }

    public AdItem getData() {
        AdItem data = this.data;
        if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 412386233L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return data;
    }

    public AlbumItem getStart() {
        try {
            if (Il1llII1ll.IlIIllIlIl(216962503L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return start;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AlbumItem getMiddle() {
        if (l111lI1l1I.IlIIllIlIl(9750)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return middle;
    }

    /**
     * Replaces the middle item only; start, end and the ad fields are left as they were.
     */
    public void setMiddle(AlbumItem middle) {
        this.middle = middle;
    }

    public AlbumItem getEnd() {
        try {
            if (lll11IIIlI.lIIllII1l1(161528026L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (lI1l1lIlIl.lIlIIllll1(179376881L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return end;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setEnd(AlbumItem end) {
        if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}),
                234715032L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // Replaces the end item with no checks, so null is accepted.
        this.end = end;
    }

    public List<AlbumItem> getChildren() {
        if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 2695)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        if (androidx.appcompat.app.lI1l1lIlIl.l1Ill1lll1(535)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return children;
    }

    public AlbumItem getParent() {
        try {
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9905)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 733264613L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Nothing in this class assigns parent, so it stays null unless package code sets it.
            return parent;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the caught Throwable unchanged through an erased cast; the return type only lets call
     * sites end with a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
