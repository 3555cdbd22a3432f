/*
 * Maps a style number, fixed at construction, to one of the native ad layout resources. When
 * attached, it paints the call-to-action child with a caller-supplied drawable. attach reads the
 * background at call time, so a drawable set through setBackground2 after attach does not reach
 * views that are already attached. getCode and attach pass checked exceptions through rethrow$
 * unchanged.
 */
package ad.nativestyle;

import app.model.item.LayoutIds;
import app.model.item.ViewIds;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.UnsupportedEncodingException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

public class NativeAdStyleByType implements ViewHost {

    /**
     * Drawable applied to the ad_call_to_action child in attach; null until setBackground2 stores
     * one, in which case attach clears that child's background.
     */
    private Drawable background;
    /**
     * Only 1, 2, 4, 8 and 9 pick their own layout; every other value gets the style 3 layout.
     */
    private int style;

    public NativeAdStyleByType(int style) {
        this.style = style;
    }

    @Override
    public int getCode() {
        try {
            int result;
            // For example, style 5, 0 or -1 matches no case and lands on default, giving
            // native_ad_style3. Style 3 shares that branch.
            switch (style) {
                case 1:
                    result = LayoutIds.native_ad_style1;
                    if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 303358870L)) {
                        throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 2:
                    result = LayoutIds.native_ad_style2;
                    if (IIll1Illll.ll1lI1I1l1(226708920L)) {
                        throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 3:
                // default is grouped with case 3 even though it sits mid-switch; its position does
                // not change which values reach it.
                default:
                    result = LayoutIds.native_ad_style3;
                    // Without this break, style 3 and unmatched styles would fall into case 4 and
                    // return native_ad_style4.
                    break;
                case 4:
                    result = LayoutIds.native_ad_style4;
                    if (lIll11Illl.Il1llIlI1l(5530)) {
                        throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                case 8:
                    result = LayoutIds.native_ad_style8;
                    break;
                case 9:
                    result = LayoutIds.native_ad_style9;
                    if (IIIIl1lll1.lIIllII1l1(5081)) {
                        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                    }
                    break;
            }
            // Every branch, default included, assigns result, so it is always set here.
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void attach(View view) {
        try {
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 10201)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            // The call-to-action child is looked up in the attached view. If the layout has no
            // ad_call_to_action view, findViewById returns null, and the NullPointerException
            // leaves through rethrow$.
            view.findViewById(ViewIds.ad_call_to_action).setBackground(getBackground());
            if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ViewGroup getContainer() throws UnsupportedEncodingException {
        if (l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 549034165L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground2(Drawable background2) {
        // The field is stored before the check runs, so the new drawable is kept even when the
        // check then throws.
        this.background = background2;
        if (Il1Ill1lII.I11IllI11l(3298)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast lets checked exceptions from getCode and attach propagate
        // unchanged while callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
