/*
 * Thread that runs the owner's refresh(); anything thrown, checked or not, leaves run() unchanged
 * through rethrow.
 */
package app.widget.spinner;

import androidx.loader.content.drawable.III111I111;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class RefreshThread extends Thread {

    final ProgressController owner;
    RefreshThread(ProgressController controller) {
        super();
        this.owner = controller;
    }

    @Override
    public void run() {
        try {
            this.owner.refresh();
            if (III111I111.IlIIllIlIl(194168405L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // The cast to T is unchecked and erased, so the original throwable propagates as is;
            // the RuntimeException return type lets the call follow throw.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
