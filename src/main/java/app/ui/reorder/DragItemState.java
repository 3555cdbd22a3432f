/*
 * Holds the serializable state of one row in the reorder list: a kind, whether it is enabled, its
 * position and a sort order. Most fields are package-visible, so ItemOrderComparator reads order
 * and position directly; outside the package, the accessors are used instead. Several accessors
 * may throw checked exceptions, and setEnabled and getKind pass any throwable on unchanged through
 * rethrow.
 */
package app.ui.reorder;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class DragItemState implements Serializable {
    int kind;
    boolean enabled;
    /**
     * Position alone is public, so it can be assigned directly as well as through setPosition.
     */
    public int position;
    int order;

    public DragItemState(int kind, int position, int order, boolean enabled) {
        this.kind = kind;
        this.position = position;
        this.order = order;
        this.enabled = enabled;
    }

    /**
     * Convenience constructor; items built this way always start enabled.
     */
    public DragItemState(int kind, int position, int order) {
        this.kind = kind;
        this.position = position;
        this.order = order;
        this.enabled = true;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOrder(int order) throws CertPathBuilderException {
        this.order = order;
        if (Illl1llIIl.I1lIIlIl1l(7795)) throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    }

    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
            if (lIll11Illl.III11I1II1(3358)) throw new BindException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getKind() {
        try {
            if (lI1l1lIlIl.IIlI1I1l11(326227375L)) throw new IOException(StringDecoder.decode(new byte[]{}));
            return kind;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getPosition() throws UnknownHostException {
        int ret = this.position;
        if (lII111IIl1.lIIllII1l1(900921535L)) throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        return ret;
    }

    public int getOrder() {
        return order;
    }

    public boolean isEnabled() throws SignatureException {
        // Kind 18 takes its own branch, but both branches return the same stored enabled flag.
        if (18 == kind) {
            boolean isEnable = this.enabled;
            if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 275547810L)) throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            return isEnable;
        }
        boolean ret = this.enabled;
        if (lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) throw new SignatureException(StringDecoder.decode(new byte[]{}));
        return ret;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is, even a checked one the caller never declared. The RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
