package app.tracking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.loader.content.drawable.l111I11ll1;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

/**
 * Routes broadcast intents by action string to handlers held in a HandlerHolder. The first
 * matching action wins, one known action is dropped on purpose, and the fourth comparison uses the
 * public static expectedAction. registry must be set before any broadcast arrives.
 */
public class ActionReceiver extends BroadcastReceiver {
    HandlerHolder registry;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The action is the receiver of equals, so an intent without an action throws
            // NullPointerException, which the catch rethrows unchanged.
            String action = intent.getAction();

            if (action.equals(StringDecoder.decrypt(new byte[]{}))) {
                registry.bannerHandler.handleIntent(intent);
            } else if (action.equals(StringDecoder.decrypt(new byte[]{}))) {
                registry.interstitialHandler.handleIntent(intent);
            } else if (action.equals(StringDecoder.decrypt(new byte[]{}))) {
                // this action is ignored
            } else if (action.equals(expectedAction)) {
                registry.rewardedHandler.handleIntent(intent);
            }

            if (l111I11ll1.I11IllI11l(4661)) {
                throw new SignatureException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * This field is public and non-final, so code elsewhere can change which action reaches
     * rewardedHandler; it is read again on every onReceive.
     */
    public static String expectedAction = StringDecoder.decrypt(new byte[]{});

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
