package app.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.widget.GLObject3dView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One effect of a WidgetPanel: a 3D view whose node (WidgetImageNode) shows the effect its key names (a flipping,
 * tiled or snowfall mesh over the effect's picture); index is the effect's count, duration its timing. Pausing the
 * view holds the mesh still (PageFlipMesh.flipped), resuming lets it run again.
 */
public class AnimatedWidgetView extends GLObject3dView {
    /** Size of one cell of an effect's mesh, in pixels. */
    public static int cellWidth = 200;
    public static int cellHeight = 200;

    final String key;
    final int index;
    final long duration;
    PageFlipMesh mesh;

    private final WidgetImageNode node;
    private Bitmap bitmap;

    public AnimatedWidgetView(Context context, String key, int index, long duration) {
        super(context);
        this.key = key;
        this.index = index;
        this.duration = duration;
        node = new WidgetImageNode(this, CEngine.getInstance());
        setContentObject3d(node);
    }

    /** The effect's picture, read once from the app's assets under the effect's key; null when there is none. */
    Bitmap loadBitmap() {
        if (bitmap == null || bitmap.isRecycled()) {
            try (InputStream in = getContext().getAssets().open(key)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mesh != null) {
            mesh.setFlipped(false);
        } else {
            node.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mesh != null) mesh.setFlipped(true);
    }

    /** Drops the mesh and its texture and the picture. */
    public void release() {
        if (mesh != null) {
            node.removeChild(mesh);
            mesh.releaseTexture();
            mesh = null;
        }
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        bitmap = null;
    }
}
