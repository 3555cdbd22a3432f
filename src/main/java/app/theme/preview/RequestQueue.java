package app.theme.preview;

import android.content.Context;

import app.ads.loader2.AlbumItem;
import app.ads.loader2.ListItem2;
import app.theme.loader.ItemChecker;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The queue of theme and wallpaper items being downloaded: fetches each item's file into the cache
 * and tells the registered {@link ResourceListener}s (on the main thread) how each goes.
 */
public class RequestQueue {

    private static volatile RequestQueue instance;

    final List<SoftReference<ResourceListener>> listeners = new CopyOnWriteArrayList<>();

    final List<AlbumItem> pending = Collections.synchronizedList(new ArrayList<AlbumItem>());

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        if (instance == null) {
            synchronized (RequestQueue.class) {
                if (instance == null) {
                    instance = new RequestQueue();
                }
            }
        }
        return instance;
    }

    public void addListener(ResourceListener listener) {
        removeListener(listener);
        listeners.add(new SoftReference<>(listener));
    }

    public void removeListener(ResourceListener listener) {
        for (SoftReference<ResourceListener> ref : listeners) {
            ResourceListener l = ref.get();
            if (l == null || l == listener) {
                listeners.remove(ref);
            }
        }
    }

    public boolean isPending(AlbumItem item) {
        return pending.contains(item);
    }

    /** Queues the item's download unless it is queued already. */
    public void enqueue(final AlbumItem item) {
        if (item == null || item.getUrl() == null || pending.contains(item)) {
            return;
        }
        pending.add(item);
        if (item instanceof ListItem2) {
            ((ListItem2) item).setLoading(true);
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(item);
            }
        });
    }

    private void download(final AlbumItem item) {
        Context context = LauncherApp.getAppContext();
        File target = ItemChecker.getCachedFile(context, item.getKey(), true);
        if (target == null) {
            cancel(item);
            return;
        }
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(item.getUrl()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            long total = conn.getContentLength();
            File dir = part.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (item instanceof ListItem2 && !((ListItem2) item).isActive()) {
                        throw new java.io.InterruptedIOException("cancelled");
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0 && item instanceof ListItem2) {
                        postProgress((ListItem2) item, done * 99f / total);
                    }
                }
            }
            if (!part.renameTo(target)) {
                throw new java.io.IOException("rename");
            }
            if (item instanceof ListItem2) {
                ((ListItem2) item).setLocalPath(target.getPath());
                ((ListItem2) item).setProgress(100f);
                MainHandler.post(MainHandler.MAIN, new ListenerDispatchTask(this, (ListItem2) item));
            } else {
                item.setPath(target.getPath());
                MainHandler.post(MainHandler.MAIN, new Runnable() {
                    @Override
                    public void run() {
                        for (SoftReference<ResourceListener> ref : listeners) {
                            ResourceListener l = ref.get();
                            if (l != null) {
                                l.onItemUpdated(item);
                            }
                        }
                        pending.remove(item);
                    }
                });
            }
        } catch (Exception e) {
            part.delete();
            cancel(item);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void cancel(final AlbumItem item) {
        MainHandler.post(MainHandler.MAIN, new Runnable() {
            @Override
            public void run() {
                if (item instanceof ListItem2) {
                    ((ListItem2) item).setLoading(false);
                }
                pending.remove(item);
                for (SoftReference<ResourceListener> ref : listeners) {
                    ResourceListener l = ref.get();
                    if (l != null) {
                        l.setItemProgress(item, -1f);
                    }
                }
            }
        });
    }

    private void done(final AlbumItem item, final AlbumItem result) {
        MainHandler.post(MainHandler.MAIN, new Runnable() {
            @Override
            public void run() {
                pending.remove(item);
                for (SoftReference<ResourceListener> ref : listeners) {
                    ResourceListener l = ref.get();
                    if (l != null) {
                        l.onItemsSwapped(item, result);
                    }
                }
            }
        });
    }

    /** The download of the item was cancelled. */
    public void postCancel(ListItem2 item) {
        cancel(item);
    }

    /** The item's download progress in percent. */
    public void postProgress(final ListItem2 item, final float progress) {
        MainHandler.post(MainHandler.MAIN, new Runnable() {
            @Override
            public void run() {
                item.setProgress(progress);
                for (SoftReference<ResourceListener> ref : listeners) {
                    ResourceListener l = ref.get();
                    if (l != null) {
                        l.setItemProgress(item, progress);
                    }
                }
            }
        });
    }

    /** The item was downloaded as result. */
    public void postReplace(ListItem2 item, ListItem2 result) {
        if (result != null) {
            result.setLoading(false);
        }
        item.setLoading(false);
        done(item, result);
    }

    /** The item's download started. */
    public void postStart(final ListItem2 item) {
        if (!pending.contains(item)) {
            pending.add(item);
        }
        item.setLoading(true);
        notifySelected(item);
    }

    /** The item's download goes first. */
    public void postPriority(final ListItem2 item) {
        pending.remove(item);
        pending.add(0, item);
        item.setLoading(true);
        notifySelected(item);
    }

    private void notifySelected(final AlbumItem item) {
        MainHandler.post(MainHandler.MAIN, new Runnable() {
            @Override
            public void run() {
                for (SoftReference<ResourceListener> ref : listeners) {
                    ResourceListener l = ref.get();
                    if (l != null) {
                        l.onItemSelected(item);
                    }
                }
            }
        });
    }
}
