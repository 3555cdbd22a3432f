/*
 * Reads the cached image file named by fileName and passes its bytes to the callback in the same
 * call. subscribe casts its argument and hands it to loadFile, which resolves the file through
 * ImageLoader, logs its path, reads it with FileLockReader and calls onResult. fileName must be
 * set before subscribe runs.
 */
package app.facade;

import app.system.util.FileLockReader;

import app.log2.AppLog;

import com.king.launcher.LauncherApp;

import java.io.File;

import async.task.callback.CallbackSource;
import async.task.callback.ImageCallback;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

/**
 * 加载本地缓存图片
 */
class FileCacheLoader implements CallbackSource {

    String fileName;

    @Override
    public void subscribe(Object selection) {
        // An argument that is not an ImageCallback fails here with a ClassCastException.
        loadFile((ImageCallback) selection);
    }

    public void loadFile(final ImageCallback<? super byte[]> callback) {
        File file = ImageLoader.getInstance(LauncherApp.getContext()).getCacheFile(fileName);
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + file.getAbsolutePath());
        byte[] fileBytes = FileLockReader.readFileBytes(file);
        callback.onResult(fileBytes);
    }
}
