/*
 * Runs the onStart callback of a FileLoadTask as a Runnable. Before that, run checks
 * lI1l1lIlIl.l11lI1l111, and when that check returns true it throws instead of calling the
 * callback.
 */
package app.render.scene;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;

import java.io.FileNotFoundException;
import java.net.UnknownServiceException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class DestroyTask implements Runnable {
    final FileLoadTask target;

    DestroyTask(FileLoadTask target) {
        this.target = target;
    }

    /**
     * SneakyThrows lets run throw the checked FileNotFoundException and UnknownServiceException,
     * although Runnable.run declares no exceptions.
     */
    @Override
    @SneakyThrows
    public void run() {
        if (lI1l1lIlIl.l11lI1l111(1168746917L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        } else {
            this.target.callback.onStart();
            // This check runs after onStart, so a throw here happens with the callback already
            // fired.
            if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3760)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }

        }
    }
}
