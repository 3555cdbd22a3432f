/*
 * Looks up the push item registered under id in TaskScheduler and acts on its type: a
 * BasePushProvider hands its latest PushData to a new PushDataTask posted through MainHandler, and
 * a DefaultPushItems gets callback installed as its listener. PushActions.notifyOnMain builds this
 * task and runs it on MainHandler thread 8.
 */
package app.push.dispatch;

import app.push.DefaultPushItems;
import app.push.BasePushProvider;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.customitem.PushData;
import com.sys.launcher.utils.MainHandler;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

class ItemCallbackTask implements Runnable {
    final int id;
    final PushListener callback;

    ItemCallbackTask(int id, PushListener callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (I1l1IIl111.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 285415913L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        PushItem FOREGROUND = TaskScheduler.getInstance().getTask(id);
        // An id with no registered item ends the run without touching callback.
        if (FOREGROUND == null) {
            if (Il1IIl1lII.Il1llIlI1l(290212819L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Items of any other type are left as they are, and callback is not used.
        if (FOREGROUND instanceof BasePushProvider) {
            final PushData pushData = ((BasePushProvider) FOREGROUND).getLatest();
            // 投递到线程 0 上执行 PushDataTask
            MainHandler.post(0, new PushDataTask(this, pushData));
        } else if (FOREGROUND instanceof DefaultPushItems) {
            ((DefaultPushItems) FOREGROUND).setListener(callback);
        }
    }

}
