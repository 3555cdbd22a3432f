/*
 * Runnable that keeps two progress labels of a BitmapSource in step with its progress field,
 * reading and writing the owner's views directly. It must therefore run on the UI thread that owns
 * those views. At 100 both labels are hidden; below that each is shown, unless the status view is
 * visible, and both get the number as their text.
 */
package app.theme.preview;

import android.view.View;
import androidx.collection.util.core.lI1l1lIlIl;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class PageIndicatorUpdater implements Runnable {
    final BitmapSource owner;

    PageIndicatorUpdater(final BitmapSource owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Labels are hidden once loading reaches 100 percent
            if (owner.progress == 100) {
                // Returning here skips the text update, so hidden labels keep their last text.
                owner.progressLabel.setVisibility(View.GONE);
                owner.overlayProgressLabel.setVisibility(View.GONE);
                return;
            }
            // A label is made visible only while statusView is GONE. If the status view is
            // showing, a hidden label stays hidden, but its text is still updated below.
            if (owner.progressLabel.getVisibility() != View.VISIBLE && owner.statusView.getVisibility() == View.GONE) {
                owner.progressLabel.setVisibility(View.VISIBLE);
            }
            if (owner.overlayProgressLabel.getVisibility() != View.VISIBLE && owner.statusView.getVisibility() == View.GONE) {
                owner.overlayProgressLabel.setVisibility(View.VISIBLE);
            }
            // The text is the progress number followed by a decoded suffix; both labels always get
            // the same string.
            owner.progressLabel.setText(owner.progress + StringDecoder.decode(new byte[]{}));
            owner.overlayProgressLabel.setText(owner.progress + StringDecoder.decode(new byte[]{}));
            if (lI1l1lIlIl.IIl1lI1IIl(392621846l)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked cast lets checked exceptions escape run
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
