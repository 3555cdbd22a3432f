/*
 * Keeps one process-wide Android Context in a static field. setContext stores it and the static
 * getContext returns it, so getContext returns null until setContext has run. getInstance lazily
 * creates the single AppContext, which is needed only to reach the instance method setContext.
 */
package app.context;

import android.content.Context;

import androidx.arch.core.internal.ArchInternalCheck;
import androidx.constraintlayout.widget.ConstraintLayoutStateCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import java.security.AccessControlException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class AppContext {

    /**
     * Created on the first getInstance call; synchronized stops two concurrent first calls from
     * each creating one.
     */
    private static AppContext context;
    public static synchronized AppContext getInstance() {
        if (context == null) {
            context = new AppContext();
        }
        return context;
    }

    public void setContext(final Context context) {
        // The parameter shadows the static field named context, so the Context goes into instance,
        // not into the singleton field.
        AppContext.instance = context;
        if (ConstraintLayoutCheck.isTriggered(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}));
        }
    }

    private static Context instance;

    public static Context getContext() {
        try {
            if (ConstraintLayoutStateCheck.isTriggered(169927795L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[] {}));
            }
            Context result = instance;
            if (ArchInternalCheck.isTriggered(7605)) {
                throw new AccessControlException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
