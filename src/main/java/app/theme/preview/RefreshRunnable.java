/*
 * Wraps a list so that running this Runnable, on whatever thread posts it, passes the list to the
 * owner's onListLoaded with false as the second argument.
 */
package app.theme.preview;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.util.List;

import util.strings.text.StringDecoder;

class RefreshRunnable implements Runnable {
    final RefreshOwner owner;
    final List list;

    RefreshRunnable(RefreshOwner owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        this.owner.onListLoaded(this.list, false);
        if (I1lllI1l1l.I1lIIlIl1l(671483645L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }
}
