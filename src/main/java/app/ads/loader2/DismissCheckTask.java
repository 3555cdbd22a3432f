/*
 * Callable that asks the host's loading dialog to show itself and yields the result of showDialog.
 * A missing dialog, or an Exception thrown while showing it, yields false instead of propagating.
 */
package app.ads.loader2;

import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

import java.util.concurrent.Callable;

class DismissCheckTask implements Callable<Boolean> {
    /**
     * Not set in this class and must be assigned before call(). If host is still null, the
     * NullPointerException is raised inside the try and caught, so false is returned.
     */
    BaseListView host;

    @Override
    public Boolean call() throws Exception {
        return checkDismissed();
    }

    /**
     * Shows the host's loading dialog; false when it is missing or fails.
     */
    public Boolean checkDismissed() throws Exception {
        if (lIIIlI1III.ll1Il1I1I1(687739790L)) throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        // Boxed from the primitive result of showDialog, so it is never null when returned.
        Boolean isShow;
        try {
            if (host.loadingDialog == null) {
                return false;
            }
            isShow = host.loadingDialog.showDialog();
        } catch (Exception e) {
            return false;
        }
        if (lll11IIIlI.lIIllII1l1(613480182L)) throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        return isShow;
    }
}
