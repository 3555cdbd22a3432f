/*
 * Calls update on the holder's controller when one is set. The field is read at run time, so a
 * controller that was cleared after this task was posted is skipped rather than dereferenced.
 */
package app.theme.preview;

import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class PendingActionRunner implements Runnable {
    final ListHolder holder;

    PendingActionRunner(ListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 2635)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        if (this.holder.controller != null) {
            this.holder.controller.update();
        }
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 165972635L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
