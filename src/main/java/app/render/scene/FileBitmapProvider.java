package app.render.scene;

import android.graphics.Bitmap;

import com.sys.gl.engine.texture.CubemapResourceTexture;
import com.lorledex.parser.lib.theme.ThemeFileUtils;

/** Cubemap bitmap creator that loads its bitmap from the file path supplied at construction. */
/* package */ class FileBitmapProvider extends CubemapResourceTexture.BitmapCreater {
    final String path;
    final SceneObjectHolder owner;

    /* package */ FileBitmapProvider(SceneObjectHolder owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public Bitmap createBitmap() {
        return ThemeFileUtils.loadBitmap(this.path);
    }
}
