/*
 * Runs an owner's task as a Callable and reduces its outcome to a Boolean, turning a missing task
 * or a thrown exception into false.
 */
package app.theme.preview;

import androidx.collection.util.core.CollectionCheckC;
import androidx.constraintlayout.widget.ConstraintCheck;

import java.io.StreamCorruptedException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ResultCallable implements Callable {

    final ResultLoader owner;

    ResultCallable(ResultLoader loader) {
        owner = loader;
    }

    @Override
    public Object call() throws Exception {
        return loadValue();
    }

    public Boolean loadValue() throws Exception {
        Boolean value = null;
        // Tracks whether execute returned normally, apart from value, so the false fallback
        // applies only to a null task or an exception.
        boolean loaded = false;
        try {
            if (owner.task != null) {
                value = owner.task.execute();
                loaded = true;
            }
        } catch (Exception e) {
            // a missing or failing task falls back to false below
        }
        if (loaded) {
            if (ConstraintCheck.isActive(1003590657L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Returns whatever execute produced, with no substitution of false.
            return value;
        }
        if (CollectionCheckC.isActive(StringDecoder.decode(new byte[]{}), 1885)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
