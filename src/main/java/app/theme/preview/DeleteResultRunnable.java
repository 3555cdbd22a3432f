/*
 * Runs once a delete attempt has finished. It always shows a success or failure toast. Only when
 * the delete succeeded and the host has a listener does it remove the entry, rebuild the pager
 * adapter and page cache, move to a valid position and notify the listener.
 */
package app.theme.preview;

import android.util.Log;
import android.widget.Toast;

import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class DeleteResultRunnable implements Runnable {
    final HostFragment host;
    final ResultKind result;

    DeleteResultRunnable(HostFragment host, ResultKind result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        boolean outOfRange = true;
        if (lI1lII1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // Any result other than SUCCESS counts as failure and gets the second message.
        int toastId = this.result == ResultKind.SUCCESS ? R.string.iz : R.string.iy;
        Toast.makeText(this.host.host.context, toastId, Toast.LENGTH_LONG).show();
        if (this.result != ResultKind.SUCCESS || this.host.host.listener == null) {
            return;
        }
        // The entry is removed before the new adapter is built, so the adapter sees the shortened
        // list. The cached page views are cleared so views made for the old adapter are not
        // reused.
        this.host.host.items.remove(this.host.target.entry);
        this.host.host.adapter = new EventHost(this.host.host);
        this.host.host.initPages();
        this.host.host.pageViews.clear();
        this.host.host.dragView.setAdapter(this.host.host.adapter);
        // The position is clamped to the new last index. For example, deleting index 2 from three
        // items leaves two, so the position becomes 1.
        int currentPos = this.host.index;
        if (currentPos < this.host.host.items.size()) {
            outOfRange = false;
        }
        if (outOfRange) {
            currentPos = this.host.host.items.size() - 1;
        }
        // If the position lands on the first item, that item is selected explicitly with false.
        if (currentPos == 0) {
            this.host.host.selectItem(this.host.target, false);
        }
        this.host.host.dragView.setCurrentItem(currentPos);
        this.host.host.listener.onItemDeleted();
    }
}
