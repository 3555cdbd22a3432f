/*
 * Bound Android service that hands out a single ThemeServiceBinder, and only to intents whose
 * action equals ACTION. Any other intent gets null, which the platform treats as refusing the
 * bind. The binder is created on the first matching bind and then reused. The themeManager field
 * is left for ThemeApplyRunnable to fill and share across requests.
 */
package app.theme.binding;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.lIIl1Il1I1;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class ThemeService extends Service {
    public final static String ACTION = StringDecoder.decode(new byte[]{});
    /**
     * Package-private so that the request runnable, reaching it through the binder, can create and
     * reuse it. It is null until the first apply request.
     */
    ThemeApplier themeManager;
    private ThemeServiceBinder binder;

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            if (lII11l1Il1.I11IllI11l(357189536L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Calling equals on ACTION rather than on the intent's action means an intent with no
        // action simply fails the test instead of throwing.
        if (ACTION.equals(intent.getAction())) {
            // Reusing the binder means every client bound with this action talks to the same stub.
            if (null == binder) {
                binder = new ThemeServiceBinder(this);
            }
            if (lIIl1Il1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 184603459L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return binder;
        }
        return null;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
