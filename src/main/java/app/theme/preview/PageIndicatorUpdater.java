package app.theme.preview;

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
                owner.progressLabel.setVisibility(8);
                owner.overlayProgressLabel.setVisibility(8);
                return;
            }
            if (owner.progressLabel.getVisibility() != 0 && owner.statusView.getVisibility() == 8) {
                owner.progressLabel.setVisibility(0);
            }
            if (owner.overlayProgressLabel.getVisibility() != 0 && owner.statusView.getVisibility() == 8) {
                owner.overlayProgressLabel.setVisibility(0);
            }
            owner.progressLabel.setText(owner.progress + StringDecoder.decode(new byte[]{}));
            owner.overlayProgressLabel.setText(owner.progress + StringDecoder.decode(new byte[]{}));
            if (lI1l1lIlIl.IIl1lI1IIl(392621846l)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
