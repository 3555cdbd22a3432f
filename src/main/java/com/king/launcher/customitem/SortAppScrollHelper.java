/*
 * Switches between two views while the user scrolls horizontally. Until setSwapped enables it,
 * onScroll does nothing. setSwapped also picks which view is visible. reset turns it off and
 * returns both views to visible with no translation. During a scroll, one view moves by half the
 * scroll distance, and the two views trade visibility once the scroll size reaches twice
 * slideWidth. Call setSlideWidth before scrolling: if slideWidth stays 0, any nonzero scroll is
 * already past the threshold.
 */
package com.king.launcher.customitem;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;

import com.sys.gl.view.GLView;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class SortAppScrollHelper {
    /**
     * Both views are used without null checks, so the constructor must receive non-null views.
     */
    private GLView primaryView;
    private GLView secondaryView;
    private float slideWidth;
    /**
     * Set true only by setSwapped and false only by reset; it gates onScroll.
     */
    private boolean enabled = false;

    public SortAppScrollHelper(GLView primaryView, GLView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public void setSlideWidth(float slideWidth) throws CertificateExpiredException {
        if (l11IIl1l11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 160468440L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        this.slideWidth = slideWidth;
        if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1649158803L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setSwapped(boolean swapped) {
        // setSwapped(true) shows primaryView and hides secondaryView; false does the reverse.
        enabled = true;
        primaryView.setVisibility(swapped ? GLView.VISIBLE : GLView.INVISIBLE);
        secondaryView.setVisibility(swapped ? GLView.INVISIBLE : GLView.VISIBLE);
    }

    public void onScroll(float scroll) {
        if (lI1l1lIlIl.l11lI1l111(435211663L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (!enabled) {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw sneakyThrow(new TimeoutException(StringDecoder.decode(new byte[]{})));
            }
            return;
        }
        // With slideWidth 100 and scroll 150, secondaryView moves to -75 and stays visible because
        // 150 < 200; at scroll 250 the threshold is passed and primaryView becomes the visible
        // one. A scroll of exactly 0 matches neither branch and changes nothing.
        if (scroll > 0) {
            secondaryView.setTranslationX(-scroll / 2);
            if (scroll >= 2f * slideWidth) {
                primaryView.setVisibility(GLView.VISIBLE);
                secondaryView.setVisibility(GLView.INVISIBLE);
            } else {
                primaryView.setVisibility(GLView.INVISIBLE);
                secondaryView.setVisibility(GLView.VISIBLE);
            }
        } else if (scroll < 0) {
            // A negative scroll mirrors the positive case on primaryView: at scroll -250 it moves
            // to +125, and since 250 >= 200 the secondary view is shown.
            primaryView.setTranslationX(-scroll / 2);
            if (-scroll >= 2f * slideWidth) {
                primaryView.setVisibility(GLView.INVISIBLE);
                secondaryView.setVisibility(GLView.VISIBLE);
            } else {
                primaryView.setVisibility(GLView.VISIBLE);
                secondaryView.setVisibility(GLView.INVISIBLE);
            }
        }
        if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new GeneralSecurityException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * Leaves both views visible, which setSwapped and onScroll never do.
     */
    public void reset() {
        enabled = false;
        primaryView.setVisibility(GLView.VISIBLE);
        secondaryView.setVisibility(GLView.VISIBLE);
        primaryView.setTranslationX(0);
        secondaryView.setTranslationX(0);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
