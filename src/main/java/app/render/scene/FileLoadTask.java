/*
 * Runs one package load on whatever thread executes it, and picks between two AppConfigStore
 * loaders by the file's base name. On success it clears the store's loading flag. If a listener
 * was given, it also first posts a DestroyTask built from this runnable to the background
 * executor. On failure it hands the same context, listener, mode and tag back to request.
 */
package app.render.scene;

import android.content.Context;

import com.sys.launcher.utils.BackgroundExecutor;

import java.io.File;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

/**
 * Loads a package from a file, choosing the loader by the file name's prefix;
 * on failure hands the request back to {@link AppConfigStore}.
 */
class FileLoadTask implements Runnable {
    final AppConfigStore owner;
    final String filePath;
    final String tag;
    final Context context;
    final ThemeApplyListener callback;
    final String fileName;
    final boolean flag;
    final int mode;

    /* package */ FileLoadTask(AppConfigStore owner, String filePath, String fileName, boolean flag, ThemeApplyListener callback, Context context, int mode, String tag) {
        this.owner = owner;
        this.filePath = filePath;
        this.fileName = fileName;
        this.flag = flag;
        this.callback = callback;
        this.context = context;
        this.mode = mode;
        this.tag = tag;
    }

    @Override
    public void run() {
        boolean success;
        // Only the last path segment is tested, so a matching prefix on a parent directory does
        // not select the prefixed loader.
        String basename = new File(filePath).getName();
        if (basename.startsWith(StringDecoder.decode(new byte[]{}))) {
            success = owner.loadPrefixedPackage(fileName, filePath, flag, true);
        } else {
            success = owner.loadPackage(fileName, filePath, flag, true);
        }
        if (success) {
            if (this.callback != null) {
                // The DestroyTask gets this whole runnable, so it can reach the callback and the
                // other fields.
                BackgroundExecutor.post(new DestroyTask(this));
            }
            owner.loading = false;
        } else {
            // A failed load leaves owner.loading unchanged here; whether request tries again is
            // decided by AppConfigStore.
            owner.request(context, callback, mode, tag);
        }
    }
}
