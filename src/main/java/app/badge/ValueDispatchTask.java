/*
 * Runnable that dispatches a value to its BadgeObserverItem's component. The value is wrapped in a
 * CountingIndex built from the owner and the value read as an int.
 */
package app.badge;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

class ValueDispatchTask implements Runnable {
    final BadgeObserverItem owner;
    final Object value;

    ValueDispatchTask(BadgeObserverItem owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        // The value must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        this.owner.dispatch(this.owner.component, new CountingIndex(this.owner, ((Integer) this.value).intValue()));
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 189407635L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
