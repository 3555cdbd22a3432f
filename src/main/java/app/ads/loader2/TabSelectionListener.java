/*
 * Keeps tab styling in step with a TabLayout's selection. Each select or unselect event calls the
 * owner's applyTabStyle with the stored context, the tab, a string from StringDecoder, and a flag
 * that is true for selection and false for unselection.
 */
package app.ads.loader2;

import android.content.Context;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.lIll11Illl;

import com.google.android.material.tabs.TabLayout;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final TabStyler owner;
    /**
     * This context is passed to every applyTabStyle call. It is kept from construction, so the
     * listener needs no view to find one.
     */
    final Context context;

    TabSelectionListener(TabStyler owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            if (lI1l1lIlIl.I1lIIllI1I(225172795L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // true marks the tab as selected.
            owner.applyTabStyle(context, tab, StringDecoder.decode(new byte[]{}), true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            owner.applyTabStyle(context, tab, StringDecoder.decode(new byte[]{}), false);
            if (lIll11Illl.I1I1l1IlII(5475)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
