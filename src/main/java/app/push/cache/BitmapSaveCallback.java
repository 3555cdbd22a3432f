/*
 * Runs after a completion signal and asks the owner's loader to save the given image cache entry,
 * logging whether it runs on the main thread first.
 */
package app.push.cache;

import app.log2.AppLog;

import android.os.Looper;
import android.util.Log;

import androidx.core.widget.lI1l1lIIIl;

import util.strings.text.StringDecoder;

class BitmapSaveCallback implements AddressController{
    final BitmapOwner owner;
    final ImageFileCache cache;

    BitmapSaveCallback(BitmapOwner owner, ImageFileCache cache) {
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public void onDone() {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9987)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // The appended boolean is true when the current thread's looper is the main looper, so the
        // trace shows which thread the save ran on.
        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})
                + (Looper.getMainLooper() == Looper.myLooper()));

        // Catching both Exception and Error keeps a failing save from propagating into whoever
        // invoked onDone; the failure is only printed.
        try {
            owner.loader.save(cache);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }}
