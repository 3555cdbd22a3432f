/*
 * Handles a press on the update dialog's main button. It starts the download through
 * UpdateManager, then requests permission code 1023, the same code the dialog is built with.
 * Finally it records an analytics event whose last field depends on whether the update type is 1.
 */
package app.update2;

import android.content.Context;
import android.view.View;

import androidx.collection.util.core.I1I11II1lI;

import java.io.InvalidClassException;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class UpdateClickListener implements View.OnClickListener {
    final Context context;
    final UpdateManager manager;

    UpdateClickListener(UpdateManager updateManager, Context context) {
        this.manager = updateManager;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // Both enqueueDownload and the event below read manager.versionInfo, so isUpdateNeeded
            // must have filled it before the dialog was shown; the download is queued before the
            // permission request.
            this.manager.enqueueDownload(this.context);
            PermissionController.getInstance(this.context).request(1023);
            Analytics.getInstance().trackEvent(false,
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    this.manager.versionInfo.updateType == 1 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            // Any failure is rethrown unchecked, so later steps are skipped once an earlier one
            // throws.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
