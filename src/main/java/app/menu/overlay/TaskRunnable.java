package app.menu.overlay;

import android.graphics.Bitmap;

import app.push.dispatch.PushActions;

/** Loads a page texture's picture from its file on the engine's worker and hands it to the texture. */
class TaskRunnable implements Runnable {

    final BitmapTexture texture;

    TaskRunnable(BitmapTexture texture) {
        this.texture = texture;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = PushActions.loadBitmap(texture.filePath, texture.width, texture.height);
            if (bitmap != null) {
                texture.onLoaded(bitmap);
            } else {
                texture.onLoadFailed(new java.io.FileNotFoundException(texture.filePath));
            }
        } catch (Exception e) {
            texture.onLoadFailed(e);
        }
    }
}
