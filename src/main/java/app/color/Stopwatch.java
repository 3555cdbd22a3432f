/*
 * Measures wall-clock intervals in milliseconds and keeps a list of named splits. Construction
 * resets the stopwatch, which starts a new split list and stamps the start time, and then records
 * an initial split. elapsedSeconds stamps the end and converts the difference to seconds.
 */
package app.color;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;

import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * Stopwatch utility helper class that is used to measure timing statistics.
 */
public class Stopwatch {

    /**
     * Values come from System.currentTimeMillis, so a wall-clock change shifts the measured
     * interval.
     */
    private long startTime = 0; //time in ms
    private long endTime   = 0;
    private String label = StringDecoder.decode(new byte[] {  });
    ArrayList<TimeSplit> splits = new ArrayList<TimeSplit>();               // recorded splits
    boolean running = true;

    public Stopwatch() {
        reset();
        // Added right after reset, so the list starts with exactly one entry.
        addSplit(StringDecoder.decode(new byte[] {  }));
    }

    public Stopwatch addSplit(String msg) {
        try {
            // Returning this allows chaining, as in new Stopwatch().addSplit(a).addSplit(b).
            splits.add(new TimeSplit(this,msg));
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 10486)) {
                throw new CertificateException(StringDecoder.decode(new byte[] {  }));
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void mark(Stage s) {
        // Any Stage other than START or END leaves both times unchanged.
        switch(s) {
            case START:
                this.startTime = System.currentTimeMillis();
                break;
            case END:
                this.endTime = System.currentTimeMillis();
                break;
        }
    }

    //marks the end and returns the seconds since the start
    public double elapsedSeconds() {
        // Each call re-stamps the end against the same start: a start at 1000 ms and a call at
        // 3500 ms returns 2.5.
        this.mark(Stage.END);
        return ((double)(endTime-startTime) / 1000.0);
    }

    public Stopwatch reset() {
        try {
            // The list is replaced rather than cleared, so anyone holding the old list keeps its
            // splits.
            this.splits  = new ArrayList<TimeSplit>();
            this.mark(Stage.START);
            if (l1II1l11Il.llIlIIlIII(1137057200L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[] {  }));
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
