package com.king.launcher;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Posted by {@link PushCache#postMessage}: adds a message of {@code lineCount} lines to the end
 * of the cache file named by a key (read back with {@link PushCache#readLines}).
 */
class LogFileWriter implements Runnable {

    final PushCache cache;
    final String key;
    final int lineCount;
    final String message;

    LogFileWriter(PushCache cache, String key, int lineCount, String message) {
        this.cache = cache;
        this.key = key;
        this.lineCount = lineCount;
        this.message = message;
    }

    @Override
    public void run() {
        File file = new File(cache.cacheDir.getAbsolutePath(), key);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
            writer.write(message);
            if (!message.endsWith("\n")) {
                writer.write('\n');
            }
        } catch (Exception e) {
            Log.e("LogFileWriter", "writing " + lineCount + " lines to " + file, e);
        }
    }
}
