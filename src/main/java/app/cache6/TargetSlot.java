package app.cache6;

import java.lang.ref.WeakReference;

/** One place a {@link BitmapHolder}'s bitmap is shown: the position (key) and the view there, weakly held (or none). */
class TargetSlot {

    final BitmapHolder owner;
    final int key;
    final WeakReference<Object> ref;

    TargetSlot(BitmapHolder owner, int key, Object target) {
        this.owner = owner;
        this.key = key;
        this.ref = target == null ? null : new WeakReference<Object>(target);
    }
}
