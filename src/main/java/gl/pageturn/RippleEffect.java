package gl.pageturn;

import android.graphics.Canvas;

import com.sys.gl.engine.utils.ElementPool;
import com.sys.gl.view.GLES20RecordingCanvas;
import com.sys.gl.view.GLView;

import java.util.List;

import wallpaper.pageflip.ErrorInfo;
import wallpaper.pageflip.PageCallback;

/**
 * Draws the workspace's pages through the current page-turn renderer ({@link ErrorInfo}) as they scroll: each
 * page on screen becomes a slot or transform with its scroll offset, and each is drawn as a GL command
 * ({@link TextureDrawCommander}) with pooled parameters ({@link ViewPairParams}). {@link #enabled} is on while
 * pages are being drawn into their bitmap caches.
 */
public class RippleEffect {
    /** Whether page-turn effects draw now. */
    public static boolean enabled = true;

    final ElementPool paramsPool = new ElementPool() {
        @Override
        public Object obtain() {
            return new ViewPairParams(RippleEffect.this);
        }
    };
    final ParamPool slotPool = new ParamPool(this);
    final TextureDrawCommander textureCommander = new TextureDrawCommander(this);
    final MatrixDrawCommander matrixCommander = new MatrixDrawCommander(this, true);
    final HardwareDrawHook drawHook = new HardwareDrawHook(this);

    /** The hook a page attaches while it is drawn through the effect. */
    public HardwareDrawHook getTarget() {
        return drawHook;
    }

    /** A slot for {@code page} at {@code offset} pages from the centre. */
    public ViewSlot createSlot(GLView page, float offset) {
        ViewSlot slot = slotPool.createSlot();
        slot.setPage(page);
        slot.setOffset(offset);
        return slot;
    }

    /** A transform for {@code page} at {@code offset} pages from the centre. */
    public PageTransform createTransform(GLView page, float offset) {
        PageTransform transform = new PageTransform();
        transform.setState(page, offset);
        return transform;
    }

    /** Draws the slots' pages through {@code effect}, then gives the slots back to the pool. */
    public void draw(Canvas canvas, ErrorInfo effect, float drawOffset, List<ViewSlot> slots, boolean reverse) {
        if (effect == null || slots == null) {
            return;
        }
        for (int i = 0; i < slots.size(); i++) {
            ViewSlot slot = slots.get(reverse ? slots.size() - 1 - i : i);
            Object page = slot.getPage();
            if (page instanceof GLView) {
                drawPage(canvas, effect, (GLView) page, null, slot.getOffset(), drawOffset);
            }
            slotPool.recycle(slot);
        }
    }

    /** Sets each transform's page for its offset through {@code callback}, then draws the pages through it. */
    public void drawTransforms(Canvas canvas, PageCallback callback, float scrollFraction,
                               List<PageTransform> transforms, boolean reverse) {
        if (!(callback instanceof ErrorInfo) || transforms == null) {
            return;
        }
        ErrorInfo effect = (ErrorInfo) callback;
        for (int i = 0; i < transforms.size(); i++) {
            PageTransform transform = transforms.get(reverse ? transforms.size() - 1 - i : i);
            GLView view = transform.getView();
            if (view == null) {
                continue;
            }
            effect.applyTransform(view, i, transforms.size(), transform.getAlpha(), scrollFraction);
            drawPage(canvas, effect, view, null, transform.getAlpha(), scrollFraction);
        }
    }

    private void drawPage(Canvas canvas, ErrorInfo effect, GLView viewA, GLView viewB, float offsetX, float offsetY) {
        if (!enabled || !(canvas instanceof GLES20RecordingCanvas)) {
            return;
        }
        ViewPairParams params = (ViewPairParams) paramsPool.obtain();
        params.setViews(viewA, viewB, effect, offsetX, offsetY);
        ((GLES20RecordingCanvas) canvas).drawCommander(textureCommander, params);
    }
}
