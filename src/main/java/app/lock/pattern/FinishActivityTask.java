/*
 * Runnable that finishes an activity reached through a chain of owner fields. The chain starts at
 * the PatternEventHandler given at construction, goes to its owner, and then to that object's
 * owner, whose finish is called. Each link in the chain must be non-null when run executes.
 */
package app.lock.pattern;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class FinishActivityTask implements Runnable {
    final PatternEventHandler owner;

    FinishActivityTask(PatternEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 326954075L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.owner.owner.finish();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
