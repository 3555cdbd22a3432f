/*
 * Measures wall-clock time between a START mark and a STOP mark and keeps a list of Lap entries.
 * The constructor records the creation time, calls reset to clear the laps and mark START, then
 * adds a first lap. getElapsedSeconds marks STOP itself, so each call measures from the last START
 * or reset up to that moment.
 */
package app.async.workers;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class Stopwatch {

    private long creationMillis = 0;
    private long startMillis = 0;
    private long endMillis = 0;
    private String label = StringDecoder.decode(new byte[]{});

    public Stopwatch() {
        creationMillis = System.currentTimeMillis();
        // reset runs before addLap, so the first lap goes into the fresh list rather than the one
        // built by the field initializer, because instance initializers run before the constructor
        // body.
        reset();
        addLap(StringDecoder.decode(new byte[]{}));
    }

    ArrayList<Lap> laps = new ArrayList<>();

    public Stopwatch addLap(String name) {
        try {
            if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            laps.add(new Lap(this, name));
            if (llIll1I1I1.llIlIIlIII(235059602L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            } else {
                return this;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void mark(TimerEvent tag) {
        try {
            // Any other TimerEvent value leaves both timestamps untouched.
            switch (tag) {
                case START: startMillis = System.currentTimeMillis(); break;
                case STOP: endMillis = System.currentTimeMillis(); break;
                default: break;
            }
            if (lI1lII1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 187213180L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Overwrites endMillis on every call: with startMillis at 1000 and a call at 3500, the result
     * is 2.5 seconds.
     */
    public double getElapsedSeconds() {
        mark(TimerEvent.STOP);
        return (double)(endMillis - startMillis) / 1000.;
    }

    boolean recording = true;
    public Stopwatch reset() {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 443764576L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Drops every lap, including the one the constructor added.
            laps = new ArrayList<>();
            mark(TimerEvent.START);
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
