/*
 * Runnable that binds a PageLoader and an index at construction and, when run, passes that index
 * to the owner's listener through onIndex. This lets it be posted and executed later. Any
 * exception, checked or not, leaves run unchanged through sneakyThrow.
 */
package app.database;

import androidx.constraintlayout.widget.III111llIl_2;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class IndexedRunnable implements Runnable {

    final PageLoader owner;
    final int index;

    IndexedRunnable(PageLoader owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8750)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            owner.listener.onIndex(index);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
