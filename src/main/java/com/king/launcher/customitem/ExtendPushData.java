/*
 * PushData extended with a pending flag. Both constructors leave pending false: the no-argument
 * one through reset, and the copy one by copying the source's twelve fields. reset clears the
 * parent's state first and then pending.
 */
package com.king.launcher.customitem;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class ExtendPushData extends PushData {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = -4167983801230217769L;
    public boolean pending;

    public ExtendPushData() {
        reset();
    }

    public ExtendPushData(PushData pushData) {
        this.enabled = pushData.enabled;
        this.silent = pushData.silent;
        this.vibrate = pushData.vibrate;
        this.sound = pushData.sound;
        this.showBanner = pushData.showBanner;
        this.lockScreen = pushData.lockScreen;
        this.priority = pushData.priority;
        this.badgeCount = pushData.badgeCount;
        this.title = pushData.title;
        this.content = pushData.content;
        this.linkUrl = pushData.linkUrl;
        this.imageUrl = pushData.imageUrl;
        // pending always starts false, whatever state the source object is in.
        this.pending = false;
    }

    @Override
    public void reset() {
        try {
            // When this check returns true, the exception is thrown before super.reset, so no
            // field is cleared.
            if (I1lllI1l1l.I1lIIlIl1l(934873461L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            super.reset();
            this.pending = false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
