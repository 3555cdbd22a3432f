/*
 * Loads a theme value from CityStorage into the shared ThemeHolder, then posts a
 * SyncResultCallback to the main thread, which saves or clears that value. The load must finish
 * before the post, because the callback reads owner.theme. Any throwable is rethrown unchecked.
 */
package app.engine.control;

import app.color.CityStorage;
import util.strings.text.StringDecoder;

import android.content.Context;

import androidx.collection.util.core.Il1llII1ll;

import com.sys.launcher.utils.BackgroundExecutor;

import java.io.NotActiveException;

class ThemeSyncTask implements Runnable {

    final ThemeHolder owner;
    final Context     context;

    ThemeSyncTask(ThemeHolder owner, Context context) {
        this.owner   = owner;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (Il1llII1ll.lIIllII1l1(187812071L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[0]));
            }
            // owner.theme is written on whichever thread runs this task and is read later on the
            // main thread by the callback.
            owner.theme = CityStorage.load(context);
            BackgroundExecutor.postToMain(new SyncResultCallback(this));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
