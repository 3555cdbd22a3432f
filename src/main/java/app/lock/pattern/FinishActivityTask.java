package app.lock.pattern;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class FinishActivityTask implements Runnable {
    final HideClickListener owner;

    FinishActivityTask(HideClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 326954075L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.host.activity.finish();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
