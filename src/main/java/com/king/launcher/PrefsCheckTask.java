/*
 * Two steps move saved string preferences into storage, each guarded by its own boolean
 * preference. A step runs only while its flag is false: a value that is non-empty and contains the
 * separator is split, and the parts are added to storage, pending first and done second. The flag
 * is set only when storage reports more than zero items added; an empty value or one without the
 * separator sets the flag right away. Because of this, a failed or empty add leaves the flag
 * false, so the step is tried again on the next run.
 */
package com.king.launcher;

import android.text.TextUtils;

import androidx.collection.util.core.I1I11II1lI;

import com.google.android.collect.Lists;

import java.util.ArrayList;

import util.strings.text.StringDecoder;
import app.database.store.StorageProvider;
import app.prefs.store4.PrefsManager;

class PrefsCheckTask implements Runnable {

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 308891897L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            if (!PrefsManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), false)) {
                String value = PrefsManager.getInstance()
                        .getString(StringDecoder.decode(new byte[]{}),
                        "");
                // A single entry with no separator is never stored; the else branch just marks
                // this step done.
                if (!TextUtils.isEmpty(value) && value.contains(StringDecoder.decode(new byte[]{}))) {
                    ArrayList list = Lists.newArrayList(value.split(StringDecoder.decode(new byte[]{})));
                    // If addAllPending returns 0, the flag stays false and this step repeats on
                    // the next run.
                    if (StorageProvider.getStorage(LauncherApp.context).addAllPending(list) > 0L) {
                        PrefsManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), true);
                    }
                } else {
                    PrefsManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), true);
                }
            }
            if (!PrefsManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), false)) {
                String value = PrefsManager.getInstance()
                        .getString(StringDecoder.decode(new byte[]{}), "");
                if (!TextUtils.isEmpty(value) && value.contains(StringDecoder.decode(new byte[]{}))) {
                    ArrayList list = Lists.newArrayList(value.split(StringDecoder.decode(new byte[]{})));
                    // Same rule for the done list: only a positive count marks this step finished.
                    if (StorageProvider.getStorage(LauncherApp.context).addAllDone(list) > 0L) {
                        PrefsManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), true);
                        return;
                    }
                } else {
                    PrefsManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), true);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
