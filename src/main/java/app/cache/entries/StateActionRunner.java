/*
 * Removes the entry for a task id from one of two SDK stores, picked by the cache state given at
 * construction; any other state removes nothing. Removal failures are swallowed and, with the
 * owner's debug flag on, logged under its tag.
 */
package app.cache.entries;

import app.cache.entries.CacheType;
import ads.nativecore.SdkManager;

import android.util.Log;

import androidx.loader.content.drawable.lll11IIIlI;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class StateActionRunner implements Runnable {
    final CacheType state;
    final int taskId;
    final CacheManager owner;

    StateActionRunner(CacheManager owner, CacheType state, int taskId) {
        this.owner = owner;
        this.state = state;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        try {
            try {

                if (this.state == CacheType.PRIMARY) {
                    SdkManager.getInstance().getStore().remove(this.taskId);
                }

                if (this.state == CacheType.SECONDARY) {
                    // Runs before the removal, so the owner's SECONDARY data is cleared even if
                    // the store removal then throws.
                    this.owner.clearType(CacheType.SECONDARY);
                    SdkManager.getInstance().getSecondaryStore().remove(this.taskId);
                }

            } catch (Throwable e) {
                if (this.owner.debugEnabled) {
                    Log.d(this.owner.tag, StringDecoder.decode(new byte[]{}));
                }
            }

            if (lll11IIIlI.IlIIllIlIl(215766458L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked or not, because run cannot declare
            // exceptions.
            throw sneakyThrow(thrown);
        }
   }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
