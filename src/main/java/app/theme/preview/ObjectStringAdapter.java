/*
 * Adapts the untyped ResultCallback2 callback to a String-typed one. onResult(Object) casts its
 * argument to String and forwards it to onResult(String), whose body is empty as it stands.
 */
package app.theme.preview;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ObjectStringAdapter implements ResultCallback2 {
    final AdScheduler target;

    ObjectStringAdapter(final AdScheduler target) {
        this.target = target;
    }

    @Override
    public void onResult(final Object o) {
        try {
            if (lI1l1lIlIl.IIIl1l11I1(293942190l)) throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            // A result that is neither a String nor null fails the cast with ClassCastException,
            // which the catch below rethrows unchanged.
            this.onResult((String) o);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onResult(final String s) {

    }

    /**
     * Rethrows any Throwable unchanged; the unchecked generic cast lets checked exceptions leave
     * methods that declare none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
