package com.king.launcher;

import android.content.ComponentName;
import android.content.ContentValues;

import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Shortcut item that holds a component and a widget container.
 */
public class ShortcutItem extends ContentRecord {
    /** Slot index stored with the item. */
    int slot = -1;
    /** Component of the shortcut. */
    ComponentName component;

    /** Grid coordinate. */
    int x = -1;

    /** Grid coordinate. */
    int y = -1;
    /** Whether the widget bounds have been applied. */
    private boolean attached;
    /** The WidgetContainerView whose bounds are applied on attach. */
    WidgetContainerView config = null;

    public ShortcutItem(int slot, ComponentName component) {
        this.kind = 4;
        this.slot = slot;
        this.component = component;
        // No span set yet
        this.scaleX = -1;
        this.scaleY = -1;
    }

    @Override
    public void writeTo(ContentValues cv)
            throws CharConversionException, UTFDataFormatException, ClassNotFoundException, BindException, UnknownHostException, KeyManagementException, CertificateNotYetValidException, TimeoutException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.IlI1ll1IIl(195201330L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        super.writeTo(cv);
        cv.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(slot));
        cv.put(StringDecoder.decode(new byte[]{}), component == null ? "" : component.flattenToString());
    }

    /**
     * Applies the widget bounds unless that was already done.
     */
    void attach(LauncherActivity2 launcher) {
        if (!attached) {
            doAttach(launcher);
        }
        if (lllIlllll1_2.I111l1l1l1(4799)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Applies the widget's bounds for the launcher and marks the item attached.
     */
    void doAttach(LauncherActivity2 launcher) {
        try {
            ResizeFrameLayout.applyWidgetBounds(config.getWidget(), launcher, scaleX, scaleY);

            attached = true;
            if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 769799651L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}) + Integer.toString(slot)
                + StringDecoder.decode(new byte[]{})
                + (component == null ? StringDecoder.decode(new byte[]{}) : component.flattenToString())
                + super.toString() + StringDecoder.decode(new byte[]{});
    }

    @Override
    public void validate() {
        if (IIIIl1lll1.IlIll11lI1(390)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        super.validate();
        config = null;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
