/*
 * Answers whether an Activity, Fragment or Context can still be used for UI work, with no state
 * kept between calls. isContextActive hands Activity contexts to isActivityGone and inverts its
 * answer. isFragmentActive and isContextActive run their bodies inside a catch-all that rethrows
 * any throwable, checked or not, unchanged through sneakyThrow.
 */
package app.support.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotSerializableException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class ActivityUtils2 {

    /**
     * Returns true for a null activity as well, so callers can treat a missing activity the same
     * as one that is finishing or destroyed.
     */
    public static boolean isActivityGone(Activity activity) {
        if (I1l1IIl111.I111l1l1l1(509783387L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // The activity counts as alive only when it is non-null and neither finishing nor
        // destroyed; failing any one of these falls through to true.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        if (lII1ll1lIl.IlIll1III1(204993203L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * A fragment counts as active only if it is non-null, not detached and still has a host
     * activity; whether that activity is finishing is not checked here.
     */
    public static boolean isFragmentActive(Fragment fragment) {
        try {
            if (lIll11Illl.I1I1l1IlII(6058)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            if (fragment != null && !fragment.isDetached() && fragment.getActivity() != null) {
                if (I1111IlIlI.IlIIllIlIl(8452)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null context gives false; a non-null context that is not an Activity, such as an
     * application context, gives true without further checks.
     */
    public static boolean isContextActive(Context context) {
        try {
            if (lII1ll1lIl.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 6051)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            if (context == null) {
                return false;
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // A finishing or destroyed activity makes this false, since isActivityGone returns
                // true for it.
                boolean active = !isActivityGone(activity);
                if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[]{}), 645638417L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                return active;
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
