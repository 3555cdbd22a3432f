/*
 * Wraps a unit of work as a Callable that can be ordered. Each instance takes the next value of a
 * shared counter when it is built, and compareTo orders tasks by that value, so a task created
 * earlier compares lower. call delegates to execute, which marks start and finish stages on a
 * Stopwatch around createResult, then stamps the result with the task's stored hash and route. The
 * createResult shown here returns null, so nothing gets stamped. Checked exceptions are rethrown
 * undeclared through sneakyThrow.
 */
package app.color;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import util.strings.text.StringDecoder;

public class PriorityTask implements Comparable, Callable {
    /**
     * Shared by all instances, and getAndIncrement keeps sequence values unique even when tasks
     * are created on several threads.
     */
    public static AtomicInteger sequenceCounter = new AtomicInteger(0);
    protected Stopwatch stats = new Stopwatch();
    private int sequence = sequenceCounter.getAndIncrement();
    private String label = "";
    private String tag = "";
    /**
     * Computed once during construction, so getHash and the source id of the result use this
     * stored value rather than a fresh hashCode call.
     */
    private int hash = hashCode();

    private Route route = new Route();

    @Override
    public Object call() throws Exception {
        return execute();
    }

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so comparing with an object that is not a PriorityTask throws
        // ClassCastException.
        int order = compareSequence((PriorityTask)o);
        if (lI1l1lIlIl.IlI1lIllIl(49)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return order;
    }

    protected int getHash() {
        try {
            if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 358790304L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return hash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because this method is final, subclasses change the result only by overriding createResult.
     * FINISHED is marked after stamping, so the elapsed time covers both steps.
     */
    public final JsonStore execute() throws IOException {
        try {
            stats.mark(Stage.STARTED);
            JsonStore result = createResult();
            stampResult(result);
            stats.mark(Stage.FINISHED);
            if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 316837849L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected boolean stampResult(JsonStore result) {
        try {
            // A null result, as the createResult shown here produces, makes this return false, and
            // execute then returns the null unchanged.
            if (route == null || result == null) {
                return false;
            }
            // The source id is the stored hash written as a decimal string, so a hash of 12345
            // becomes "12345".
            result.setSourceId(getHash()+"");
            result.setRoute(route);
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1575)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected JsonStore createResult() {
        try {
            if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int compareSequence(PriorityTask other) {
        try {
            // An explicit comparison is used instead of subtraction, which avoids overflow;
            // sequences 3 and 7 give -1.
            int order = this.sequence > other.sequence ? 1 : this.sequence == other.sequence ? 0 : -1;
            if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(new byte[]{}), 188253698L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return order;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        try {
            // Combines the class name, hashCode, tag, label, sequence and the elapsed seconds from
            // stats into one line of text.
            String text = String.format(
                    StringDecoder.decode(new byte[]{}),
                    getClass().getSimpleName() + StringDecoder.decode(new byte[]{}) + hashCode()
                            + StringDecoder.decode(new byte[]{}) + tag,
                    label, sequence, stats.elapsedSeconds());
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 186302263L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Since E is erased, the cast is not checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (E) thrown;
    }
}
