/*
 * Loads the primary drawable and bitmap, the secondary bitmap and the folder drawable through
 * ImageLoader. It then queues an IconUpdateTask with those results on BackgroundExecutor; the
 * secondary bitmap's return value is not passed on.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.sys.launcher.utils.BackgroundExecutor;

import resources.image.loader.ImageKeys;
import resources.image.loader.ImageLoader;

class IconLoadTask implements Runnable {

    final LauncherActivity holder;

    IconLoadTask(LauncherActivity holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Drawable drawable = ImageLoader.loadDrawable(ImageKeys.PRIMARY_DRAWABLE);
        Bitmap bitmap = ImageLoader.loadBitmap(ImageKeys.PRIMARY_BITMAP);
        ImageLoader.loadBitmap(ImageKeys.SECONDARY_BITMAP);

        Drawable folderDrawable = ImageLoader.loadDrawable(ImageKeys.FOLDER_DRAWABLE);

        // All loads finish in order on the thread running this task; only the follow-up update is
        // queued.
        BackgroundExecutor.execute(new IconUpdateTask(this,
                drawable,
                bitmap,
                folderDrawable));
    }
}
