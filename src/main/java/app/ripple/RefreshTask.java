package app.ripple;

import androidx.collection.util.core.CollectionUtilCheckB;

import util.strings.text.StringDecoder;

/**
 * Runnable that hands the owning MainActivity to its static accessor.
 */
class RefreshTask implements Runnable {
    final MainActivity owner;

    RefreshTask(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (CollectionUtilCheckB.matches(StringDecoder.decode(new byte[]{}), 503229029L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            MainActivity.callSuperOnBackPressed(owner);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
