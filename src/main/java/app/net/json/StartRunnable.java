package app.net.json;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import app.model.RecordInfo;

/** Starts the loader from the items kept in its cache file, and loads more when too few are left. */
class StartRunnable implements Runnable {

    final PageLoader owner;

    StartRunnable(PageLoader owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        File file = new File(PageLoader.getCacheFilePath(LauncherApp.getContext()));
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                List<RecordInfo> items = (List<RecordInfo>) in.readObject();
                if (items != null && !items.isEmpty()) {
                    owner.addItems(items, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        owner.ensureLoaded(false);
        owner.dispatchCallbacks(false);
    }
}
