/*
 * Receives theme-apply progress codes and forwards each as an empty handler message, either to an
 * item view or to a gallery screen. With an item view, progress goes through onResult, which first
 * applies any pending data through the launcher utilities. Without one, the activity field must be
 * set before onProgress runs, because it starts as null and is read without a check.
 */
package app.ads.loader2;

import android.os.RemoteException;

import androidx.arch.core.internal.Ill11l1I1I;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;
import com.sys.launcher.utils.LauncherUtils;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class ApplyCallbackStub extends ThemeApplyCallbackStub {
    GalleryScreen activity = null;
    final ItemView itemView;

    ApplyCallbackStub() {
        this.itemView = null;
    }

    ApplyCallbackStub(ItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onProgress(int statusCode) throws RemoteException {
        if (itemView != null) {
            onResult(statusCode);
            return;
        }
        try {
            // Any queued message 1 is removed before the new code is posted, so a stale message 1
            // is dropped rather than handled after the new code.
            activity.handler.removeMessages(1);
            activity.handler.sendEmptyMessage(statusCode);
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    184680885L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * itemView is read without a null check, so this method needs the item-view constructor;
     * onProgress only calls it in that case.
     */
    public void onResult(int i) throws RemoteException {
        if (this.itemView.pendingData != null) {
            LauncherUtils.getInstance().apply(this.itemView.pendingData);
        }
        this.itemView.handler.sendEmptyMessage(i);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
