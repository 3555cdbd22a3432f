package app.render.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sys.gl.view.GLView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher's bridge for wallpaper and page bitmaps, installed into
 * {@link app.render.scene.AppConfigStore#setBitmapLoader(BitmapLoader)}: loads a wallpaper stream, applies a bitmap,
 * measures a bitmap's opaque bounds, and gives the texture a GL page view was rendered into.
 */
public abstract class BitmapLoader {
    public abstract void loadStream(Context context, boolean flag, InputStream inputStream, int width, int height,
                                    boolean secondFlag, boolean lastFlag) throws IOException;

    public abstract Runnable createTask(boolean flag, int value);

    public abstract boolean applyBitmap(Context context, Bitmap bitmap, boolean b1, boolean b2, boolean b3);

    public abstract Rect computeBounds(Bitmap bitmap);

    /** The texture id the view's content was rendered into. */
    public abstract int getRenderSize(GLView view);
}
