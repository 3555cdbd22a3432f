/*
 * Texture bitmap creator that loads its image from a fixed theme file path on each create() call
 * and returns whatever ThemeFileUtils.loadBitmap gives for that path.
 */
package app.engine.control;

import android.graphics.Bitmap;

import com.sys.gl.engine.texture.O3DTexture;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

class PathBitmapCreater extends O3DTexture.BitmapCreater {

    final String path;

    PathBitmapCreater(String path) {
        this.path = path;
    }

    @Override
    public Bitmap create() {
        return ThemeFileUtils.loadBitmap(path);
    }
}
