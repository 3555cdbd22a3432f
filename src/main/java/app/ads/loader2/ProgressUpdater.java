/*
 * Carries one progress snapshot so it can be posted as a Runnable that writes that value into the
 * owner's progress button, as both its progress and its label.
 */
package app.ads.loader2;

import androidx.arch.core.internal.l1I11lII11;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class ProgressUpdater implements Runnable {
    final ImageHost owner;
    final int progress;

    ProgressUpdater(ImageHost owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        try {
            if(l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4399)) throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            owner.progressButton.setProgress(progress);
            // The label is the number followed by a decoded suffix string.
            owner.progressButton.setText(progress + StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
