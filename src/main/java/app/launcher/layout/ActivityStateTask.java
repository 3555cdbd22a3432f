/*
 * Runs as a posted callback and, if the host's Activity is not destroyed by then, shows the
 * default-launcher prompt through DefaultLauncherPrompt with the arguments 1 and true; any
 * throwable raised is rethrown unchanged.
 */
package app.launcher.layout;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.security.cert.CertificateEncodingException;

import app.ripple.DefaultLauncherPrompt;

import util.strings.text.StringDecoder;

/**
 * Deferred task that shows the prompt unless the host Activity has already
 * been destroyed.
 */
class ActivityStateTask implements Runnable {

    final HomeView host;

    ActivityStateTask(HomeView host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // Checked when the task runs, not when it is posted, because the Activity can be
            // destroyed in between.
            if (!host.activity.isDestroyed())
                DefaultLauncherPrompt.showPromptInternal(host.activity,
                    1, true);
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
