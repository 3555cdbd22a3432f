/*
 * Touch handler that closes the promo dialog when a touch is released after a delay has passed.
 * ACTION_DOWN returns true so the view goes on getting the rest of the gesture. On ACTION_UP it
 * compares the owner's delay with what NetTimeHelper.getUseAge reports in milliseconds; if the
 * delay is non-negative and exceeded, it closes the dialog with code 0, records the timeout action
 * and consumes the event. Any other event, or an ACTION_UP before the delay, is left unconsumed.
 */
package app.launcher.panel2;

import app.log2.AppLog;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import app.reminder.NetTimeHelper;

import util.strings.text.StringDecoder;

class TouchTimingListener implements View.OnTouchListener {
    final PromoDialog owner;

    TouchTimingListener(PromoDialog panel2) { owner = panel2; }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(6182)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            // getAction is used rather than getActionMasked, so multi-touch pointer events carry
            // index bits, match neither case and go to default.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (lll11IllI1.I1I1l1IlII(720958494L)) {
                        throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // The delay is widened to double; a negative value disables the timeout
                    // dismissal entirely.
                    final double publishInterval = owner.getDelayMillis();
                    final long useAge = NetTimeHelper.INSTANCE.getUseAge(TimeUnit.MILLISECONDS);
                    AppLog.debug(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}) + publishInterval
                            + StringDecoder.decode(new byte[]{}) + useAge);
                    // With a delay of 3000 and a use age of 3500 the dialog is closed; at exactly
                    // 3000 it is not, since the comparison is strict.
                    if (publishInterval >= 0 && useAge > publishInterval) {
                        owner.dismissWithCode(0);
                        owner.recordAction(owner.actionTimeout);
                        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }
                    // falls through
                default:
                    if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1261677365L)) {
                        Log.v(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}));
                    }
                    break;
            }
            // Returning false lets the view's own touch handling, such as its click handling, run
            // on this event.
            return false;
        } catch (Throwable undeclared$) {
            // onTouch cannot declare checked exceptions, so the checked ones above leave through
            // rethrow$ as they are.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased, so the same throwable object is rethrown.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
