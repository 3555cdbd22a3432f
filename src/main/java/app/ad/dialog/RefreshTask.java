/*
 * Runnable that calls markComplete on its ShortcutPanel when run, so posting it defers that call
 * to whichever thread runs it. The checks around the call can throw before or after it.
 */
package app.ad.dialog;

import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
    final ShortcutPanel owner;

    RefreshTask(ShortcutPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (I1l11IlI11.I1lIIlIl1l(376749005L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        this.owner.markComplete();
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 363529742L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
