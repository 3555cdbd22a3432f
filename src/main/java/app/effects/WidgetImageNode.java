/*
 * A 3D container node that holds the mesh for one AnimatedWidgetView. The constructor posts a
 * RefreshTask to the CEngine singleton. updateChild, which resume also calls, builds a mesh from
 * the widget's key, stores it in the widget and adds it as a child. refresh posts a
 * WidgetRefreshTask for this node.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

public class WidgetImageNode extends Object3dContainer {

    /**
     * Shared with the view: createChildImage reads its key, index and duration, and updateChild
     * writes the built mesh back into its mesh field.
     */
    final AnimatedWidgetView widget;

    public WidgetImageNode(AnimatedWidgetView view, CEngine engine) {
        super();
        widget = view;
        // The task is posted through CEngine.getInstance(), not through the engine argument, which
        // is never used.
        CEngine.getInstance().post(new RefreshTask(WidgetImageNode.this, widget));
    }

    // Picks the mesh type from the widget's key.
    private PageFlipMesh createChildImage() {
        try {
            String key = widget.key;
            PageFlipMesh flipPageView = null;
            // Each group of fixed keys picks a mesh class. The result is null when the key matches
            // none of them or when loadBitmap returns null.
            if (key.equals(StringDecoder.decode(new byte[]{}))
                    || key.equals(StringDecoder.decode(new byte[]{}))) {
                Bitmap bm = widget.loadBitmap();
                if (bm != null) {
                    flipPageView = new FlipMesh(bm, widget.index, widget.duration, key);
                }
            } else if (key.equals(StringDecoder.decode(new byte[]{})) || key.equals(StringDecoder.decode(new byte[]{}))
                    || key.equals(StringDecoder.decode(new byte[]{}))) {
                Bitmap bm = widget.loadBitmap();
                if (bm != null) flipPageView = new TiledAnimationView(bm, widget.index, widget.duration);
            } else if (key.equals(StringDecoder.decode(new byte[]{}))) {
                Bitmap bm = widget.loadBitmap();
                if (bm != null) flipPageView = new SnowfallView(bm, widget.index, widget.duration, key);
            }
            if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 338581622L)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            return flipPageView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void updateChild() {
        // An index of zero or less builds nothing and leaves widget.mesh unchanged.
        if (widget.index > 0) {
            widget.mesh = createChildImage();
            // A null mesh is stored in the widget but not added as a child.
            if (widget.mesh != null) addChild(widget.mesh);
        }
    }

    public void refresh() {
        CEngine.getInstance().post(new WidgetRefreshTask(WidgetImageNode.this));
        if (l1lIl1IIII.IlIIllIlIl(9697)) throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onDrawStart() {

    }

    public void resume() {
        updateChild();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is rethrown as it
        // is.
        throw (T) thrown;
    }
}
