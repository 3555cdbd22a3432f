/*
 * Runnable that defers a ShortcutTracker.addShortcutList call. It captures the target item and the
 * shortcut record when built, so the addition can be queued and run later.
 */
package app.badge;

import androidx.arch.core.internal.l11IIl1l11;

import com.king.launcher.ContentRecord;

import util.strings.text.StringDecoder;

class ItemAddTask implements Runnable {
    final ShortcutTracker owner;
    final BadgeTarget item;
    final ContentRecord shortcut;

    ItemAddTask(ShortcutTracker owner, BadgeTarget item, ContentRecord shortcut) {
        this.owner = owner;
        this.item = item;
        this.shortcut = shortcut;
    }

    @Override
    public void run() {
        this.owner.addShortcutList(this.item, this.shortcut);
        // The guard runs only after the shortcut was added, so an Error thrown here does not undo
        // the addition.
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
}
