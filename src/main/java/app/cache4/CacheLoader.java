/*
 * Reads saved leak records from a cache directory on a background executor. load registers a
 * loader in the static instances list and queues it on one shared executor. run turns each
 * matching file into a LeakRecord, sorts newest first and posts the list through a main-looper
 * Handler. releaseAll clears every tracked listener and empties the list.
 */
package app.cache4;

import android.os.Handler;

import androidx.appcompat.app.IIIIlIll1l;

import core.util.concurrent.NamedExecutors;

import debug.leak.model.HeapDump;
import debug.leak.model.LeakedObjectInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import util.strings.text.StringDecoder;

class CacheLoader
implements Runnable {
    static final Executor executor;
    static final List<CacheLoader> instances;
    LeakDisplayActivity listener;
    private File cacheDir;
    private Handler handler;

    static {
        instances = new ArrayList<CacheLoader>();
        executor = NamedExecutors.newSingleThreadExecutor(StringDecoder.decode(new byte[]{}));
    }

    CacheLoader(LeakDisplayActivity listener, File cacheDir) {
        this.listener = listener;
        this.cacheDir = cacheDir;
        // Bound to the main looper, so the post that run makes from the executor thread reaches
        // the main thread.
        this.handler = new Handler(android.os.Looper.getMainLooper());
    }

    static void load(LeakDisplayActivity activity, File cacheDir) {
        CacheLoader loader = new CacheLoader(activity, cacheDir);
        // Tracked before queuing, so releaseAll also reaches loaders that have not run yet.
        instances.add(loader);
        executor.execute(loader);
    }

    static void releaseAll() {
        Iterator<CacheLoader> iterator = instances.iterator();
        while (iterator.hasNext()) {
            iterator.next().listener = null;
        }
        instances.clear();
    }

    @Override
    public void run() {
        List<LeakRecord> records = new ArrayList<LeakRecord>();
        // listFiles returns null when the directory is missing or unreadable; in that case nothing
        // is sorted and an empty list is still posted.
        File[] files = this.cacheDir.listFiles(new LeakFileFilter(this));
        if (files != null) {
            for (File file : files) {
                FileInputStream stream = null;
                try {
                    stream = new FileInputStream(file);
                    ObjectInputStream objectInputStream = new ObjectInputStream(stream);
                    // Each file must hold a HeapDump followed by a LeakedObjectInfo, read in that
                    // order.
                    HeapDump dump = (HeapDump) objectInputStream.readObject();
                    LeakedObjectInfo info = (LeakedObjectInfo) objectInputStream.readObject();
                    records.add(new LeakRecord(dump, info, file));
                }
                catch (ClassNotFoundException classNotFoundException) {
                    // Files that cannot be read back are skipped.
                }
                catch (IOException iOException) {
                    // Files that cannot be read back are skipped.
                }
                finally {
                    // Runs whether or not reading failed, so a skipped file's handle is still
                    // released.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            Collections.sort(records, new CacheEntryComparator(this));
        }
        this.handler.post(new CacheResultPoster(this, records));
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 2790)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
