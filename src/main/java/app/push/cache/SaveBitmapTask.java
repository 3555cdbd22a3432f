package app.push.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.io.FileOutputStream;

/** Writes a bitmap into ImageFileCache's folder under its name, where ImageFileCache.loadBitmap reads it back. */
class SaveBitmapTask implements Runnable {
    final String savePath;
    final Bitmap bitmap;

    SaveBitmapTask(String savePath, Bitmap bitmap) {
        this.savePath = savePath;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (savePath == null || bitmap == null || bitmap.isRecycled())
            return;
        File cacheDir = LauncherApp.getContext().getDir(ImageFileCache.cacheDirName, Context.MODE_PRIVATE);
        File saveFile = new File(cacheDir.getAbsolutePath(), savePath);
        try (FileOutputStream out = new FileOutputStream(saveFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
