/*
 * Handles a click on one item of a choice dialog for ActionPickerActivity. It first tells the
 * stored dismiss listener, then picks a URL from the owner's mode and opens it through
 * DeepLinkLauncher with a fallback. Last, it logs an analytics event that carries the item
 * position and the value 1. When the dismiss listener is null, only the trailing check runs. Any
 * throwable, checked or not, is rethrown unchecked through sneakyThrow.
 */
package app.gesture;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.content.DialogInterface;

import androidx.arch.core.internal.l1I11lII11;

import com.king.launcher.LauncherPrefs;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ChoiceClickListener implements DialogInterface.OnClickListener {
        final ActionPickerActivity owner;
        final DialogInterface.OnDismissListener listener;
        final Context context;
        final int position;
        
        ChoiceClickListener(ActionPickerActivity owner, DialogInterface.OnDismissListener l, Context context, int position) {
            this.owner = owner;
            this.listener = l;
            this.context = context;
            this.position = position;
        }
        
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                // The URL launch and the analytics event are skipped too when no dismiss listener
                // was supplied.
                if (listener != null) {
                    // The listener is notified before the URL opens, so its dismissal handling
                    // runs first.
                    listener.onDismiss(dialog);
                    String url;
                    // Mode 0 and mode 1 each pick their own decoded URL. Any other mode falls
                    // through to an empty string, and that string is still passed to the launcher.
                    if (owner.mode == 0) {
                        url = StringDecoder.decode(new byte[]{});
                    } else if (owner.mode == 1) {
                        url = StringDecoder.decode(new byte[]{});
                    } else {
                        url = "";
                    }
                    DeepLinkLauncher.openUrlWithFallback(context, LauncherPrefs.urlKey, url);
                    // The last argument is the constant 1, where DismissReporter sends 2 in the
                    // same position.
                    Analytics.getInstance().logEvent(false,
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            String.valueOf(position),
                            StringDecoder.decode(new byte[]{}),
                            String.valueOf(1));
                }
                if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1518)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged and no value
            // is ever returned. Callers write "throw sneakyThrow(t)" only to satisfy the compiler.
            throw (T) thrown;
        }
    }
