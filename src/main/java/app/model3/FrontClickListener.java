/*
 * Plain holder of an id, name, url and int resource id for one entry. Several accessors run static
 * checks that throw when they return true. getId routes anything thrown through sneakyThrow, so a
 * checked exception can leave it without a throws clause.
 */
package app.model3;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lIIl1Il1I1;

import java.io.UTFDataFormatException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class FrontClickListener {
    private String id;
    private String name;
    private String url;
    private int resid;

    public int getResid() {
        return resid;
    }

    /**
     * The first check stops the call before resid changes; the second runs after the assignment,
     * so its throw leaves the new value stored.
     */
    public void setResid(int resid) {
        if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                192239860L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        this.resid = resid;
        if (lI1l1lIlIl.IlI1ll1IIl(450576005L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getId() {
        // Every Throwable is caught, including the UTFDataFormatException below, and rethrown
        // unchanged, so callers can receive a checked exception that the signature does not
        // declare.
        try {
            if (lIIl1Il1I1.lI1ll1lII1(552825362L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        String name = this.name;
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8313)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return url;
    }

    public void setUrl(String url) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        this.url = url;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
