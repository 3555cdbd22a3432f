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
        int toastId = this.result == ResultKind.SUCCESS ? R.string.iz : R.string.iy;
        Toast.makeText(this.host.screen.context, toastId, 1).show();
        if (this.result != ResultKind.SUCCESS || this.host.screen.listener == null) {
            return;
        }
        this.host.screen.items.remove(this.host.item.entry);
        this.host.screen.adapter = new EventHost(this.host.screen);
        this.host.screen.initPages();
        this.host.screen.pageViews.clear();
        this.host.screen.viewPager.setAdapter(this.host.screen.adapter);
        int currentPos = this.host.position;
        if (currentPos < this.host.screen.items.size()) {
            outOfRange = false;
        }
        if (outOfRange) {
            currentPos = this.host.screen.items.size() - 1;
        }
        if (currentPos == 0) {
            this.host.screen.selectItem(this.host.item, false);
        }
        this.host.screen.viewPager.setCurrentItem(currentPos);
        this.host.screen.listener.onItemDeleted();
    }
}
