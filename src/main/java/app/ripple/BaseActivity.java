/*
 * Abstract activity base that closes itself when the shared EventDispatcher delivers event code 2
 * or 5. It subscribes to both codes as an ItemView right after the parent's onCreate and
 * unsubscribes in onDestroy. Subclasses such as InfoActivity get this finish-on-event behaviour
 * with no extra wiring.
 */
package app.ripple;

import app.device.state.EventDispatcher;
import app.device.state.ItemView;

import app.ui.window.BaseActivity2;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public abstract class BaseActivity extends BaseActivity2 implements ItemView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (III111I111.I11IllI11l(4019)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);

            // Registration runs only after super.onCreate succeeds; any throwable here, checked or
            // not, leaves through rethrow unchanged.
            EventDispatcher.getInstance().registerListener(5, this);
            EventDispatcher.getInstance().registerListener(2, this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both subscriptions made in onCreate so the dispatcher keeps no reference to a
        // destroyed activity.
        EventDispatcher.getInstance().removeListener(5, this);
        EventDispatcher.getInstance().removeListener(2, this);
    }

    @Override
    public void notify(int what, Object obj, Object obj2) {
        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        
        // Every other event code is ignored, and codes 2 and 5 both end the activity.
        if (what == 2 || what == 5) {
            finish();
        }

        if (lIll11Illl.lIIllII1l1(165349380L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is erased, so the original throwable and its
        // stack trace propagate as is; the return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
