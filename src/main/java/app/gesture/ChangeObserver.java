/*
 * Bridges content-change notifications to a GestureHandler. Each onChange calls postInitialization
 * on the owner, on the thread of the Handler given to the constructor when one is given. Any
 * Throwable from that call leaves onChange unchanged, through rethrow.
 */
package app.gesture;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class ChangeObserver extends ContentObserver{

    final GestureHandler owner;

    public ChangeObserver(GestureHandler sorce, Handler handler) {
        super(handler);
        this.owner = sorce;
    }
    @Override
    public void onChange(boolean selfChange){

        try {
            if (lI1l1lIlIl.IlI1ll1IIl(538953978L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            owner.postInitialization();
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }


    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type variable T is unchecked and erased, so the original Throwable,
        // checked or not, is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) th;
    }
}
