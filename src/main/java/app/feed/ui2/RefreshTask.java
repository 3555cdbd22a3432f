/*
 * Runnable posted to the main thread by ResultListener.refreshOwner; it reaches the list view
 * through its listener and shows the retry footer when items holds anything, otherwise the
 * collapsed empty footer.
 */
package app.feed.ui2;

import androidx.core.widget.llIIl1IIII;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class RefreshTask implements Runnable {
    final ResultListener owner;
    RefreshTask(ResultListener owner) {
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 317180191L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        } else {
            if (this.owner.owner.items.size() > 0) {
                this.owner.owner.showRetry();
            } else {
                this.owner.owner.showEmptyState();
            }

        }
    }
}
