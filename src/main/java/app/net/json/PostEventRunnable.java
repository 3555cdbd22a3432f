package app.net.json;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Keeps the loaded page items in the loader's cache file, off the main thread. */
class PostEventRunnable implements Runnable {

    final PageLoader owner;
    final Context context;
    final Serializable data;

    PostEventRunnable(PageLoader owner, Context context, Serializable data) {
        this.owner = owner;
        this.context = context;
        this.data = data;
    }

    @Override
    public void run() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(PageLoader.getCacheFilePath(context)))) {
            out.writeObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
