/*
 * Handles queued requests on the main thread. A message with what 1 and a MessageData object is
 * logged along with the controller's state, then passed to handleRequest as kind followed by type.
 * The controller is held weakly, so once it is collected, messages are dropped.
 */
package app.permission;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.widget.lII1I1I1ll_2;

import app.log2.AppLog;

import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

class ResultHandler extends Handler {
    private WeakReference<PermissionController> controller = null;

    ResultHandler(PermissionController controller) {
        // Binding to the main looper runs handleMessage on the UI thread, whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.controller = new WeakReference<>(controller);
    }

    @Override
    public void handleMessage(Message msg) {
        if (lII1I1I1ll_2.lIIllII1l1(6112)) throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        PermissionController pc = this.controller.get();
        // Other what codes, non-MessageData objects and a cleared reference are all ignored
        // without any log.
        if(msg.what == 1 && pc != null && msg.obj instanceof MessageData) {
            MessageData md = (MessageData)msg.obj;
            AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + md + StringDecoder.decode(new byte[]{}) + pc.describeState());
            pc.handleRequest(md.kindIndex, md.typeIndex);
        }

    }
}
