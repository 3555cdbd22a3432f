/*
 * Supplies the layout and background setup for native ad style 10, with guard checks that can
 * throw checked exceptions. getCode returns LayoutIds.native_ad_style10. attach gives the view the
 * bg_native_ad_style4 drawable with zero padding. getContainer returns null. Checked exceptions
 * raised in getCode and attach pass through rethrow$ and leave unwrapped, even though neither
 * method declares them.
 */
package ad.nativestyle;

import app.model.item.LayoutIds;
import app.model.item.DrawableIds;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.NotActiveException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

public class CheckedNativeAdStyleTen implements ViewHost {

    @Override
    public int getCode() {
        try {
            // If this check reports true, getCode throws before it reads the layout id.
            if (l1Illll1ll.Il1llIlI1l(1647616093L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            int native_ad_style10 = LayoutIds.native_ad_style10;
            if (I1III1llll.I1lIIlIl1l(6780)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return native_ad_style10;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void attach(View view) throws NotActiveException {
        try {
            // NotActiveException is the one checked exception attach declares; the
            // CertPathBuilderException below escapes only through rethrow$.
            if (l111I11ll1.lIIllII1l1(1100813502L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            view.setBackground(ContextCompat.getDrawable(view.getContext(), DrawableIds.bg_native_ad_style4));
            // Padding is cleared after setBackground because a drawable with its own padding
            // resets the view's padding when it is set.
            view.setPadding(0, 0, 0, 0);
            if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ViewGroup getContainer() {
        if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // The result is always null, so this style offers callers no separate container.
        return null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

}
