package wallpaper.pageflip;

import com.sys.gl.engine.command.GraphicsCommander;
import com.sys.gl.engine.gc.GCManager;
import com.sys.gl.engine.gc.IGCElement;
import com.sys.gl.view.GLView;

import java.util.Comparator;

import app.render.scene.ModelLoader;
import gl.pageturn.ViewSlot;

/**
 * The base of the page-turn renderers (gl.pageturn) and of the 3D wallpaper elements: it draws a page's
 * texture as the page scrolls ({@link #drawFrame}), or two pages at once where a renderer supports it,
 * and holds the renderer's switches (enabled, depth test, blending, extra pages above and below).
 */
public class ErrorInfo implements IGCElement, PageCallback {
    protected final ModelLoader loader;
    private boolean enabled = true;
    private boolean depthTestEnabled;
    private boolean blendEnabled;
    private boolean needsUpdate;
    private boolean needsRender;
    private boolean extrasBelow;
    private boolean extrasAbove;
    private GraphicsCommander commander;
    private final Comparator comparator = new ElementComparator(this);

    public ErrorInfo(ModelLoader loader) {
        this.loader = loader;
    }

    /** Draws one page's texture at the given scroll offsets. */
    public void drawFrame(int textureId, int width, int height, float offsetX, float offsetY, float[] matrix) {
    }

    /** Whether this renderer draws the current and the next page together ({@link #drawFramePair}). */
    public boolean supportsTwoTextures() {
        return false;
    }

    /** Draws the current page and the one beside it: the second one page further on. */
    public void drawFramePair(int textureA, int textureB, int width, int height, float offsetX, float offsetY,
                              float[] matrix) {
        drawFrame(textureA, width, height, offsetX, offsetY, matrix);
        drawFrame(textureB, width, height, offsetX - 1, offsetY, matrix);
    }

    /** Draws with the matrix the attached commander set up; no texture of its own. */
    public void drawTransformed(int width, int height, float offsetX, float offsetY, float[] matrix) {
        drawFrame(0, width, height, offsetX, offsetY, matrix);
    }

    public void attachCommander(GraphicsCommander commander) {
        this.commander = commander;
    }

    public GraphicsCommander getCommander() {
        return commander;
    }

    /** Orders two page slots for drawing: the one showing goes last. */
    public int compareDepth(ViewSlot slot1, ViewSlot slot2) throws java.net.UnknownHostException {
        return Float.compare(slot1.getAlpha(), slot2.getAlpha());
    }

    public Comparator getComparator() {
        return comparator;
    }

    /** Sets a page view's transform for its place in the scroll. */
    public void applyTransform(GLView view, int index, int offset, float progress, float centerOffset) {
    }

    public boolean isReversed() {
        return false;
    }

    public void hasExtrasBelow(boolean extras) {
        extrasBelow = extras;
    }

    public void hasExtrasAbove(boolean extras) {
        extrasAbove = extras;
    }

    public boolean hasExtrasBelow() {
        return extrasBelow;
    }

    public boolean hasExtrasAbove() {
        return extrasAbove;
    }

    public ModelLoader getScene() {
        return loader;
    }

    public void prepare() {
        setNeedsUpdate(true);
    }

    public void register() throws java.security.cert.CertificateEncodingException {
        GCManager.register(this);
    }

    public void destroy() {
    }

    @Override
    public void recycle() {
        destroy();
    }

    public void reset() {
    }

    public void renderWallpaper(GraphicsCommander commander) {
    }

    public void updateWallpaper(int width, int height, float offset, float[] matrix) throws ClassNotFoundException {
    }

    public void renderEffect(GraphicsCommander commander) {
    }

    public void updateEffect(int direction, int dt, float deltaX, float posX, float[] matrix) {
    }

    public void updateFrame(int position, int direction, int type, float posX, float posY, float[] matrix) {
    }

    public void updateSplitFrame(int type1, int type2, int splitId, int position, float posX, float posY,
                                 float[] matrix) {
    }

    /** Page-turn renderers animate the pages as they scroll. */
    @Override
    public boolean isAnimationEnabled() {
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** As a wallpaper source: it draws the wallpaper while enabled and bound to its scene. */
    public boolean isActive() {
        return enabled && loader != null;
    }

    /** As a wallpaper source: whether it follows the target offset (from yOffset) rather than the live scroll. */
    public boolean usesTargetOffset() {
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDepthTestEnabled() {
        return depthTestEnabled;
    }

    public void setDepthTestEnabled(boolean enabled) {
        depthTestEnabled = enabled;
    }

    public boolean isBlendEnabled() {
        return blendEnabled;
    }

    public void setBlendEnabled(boolean enabled) {
        blendEnabled = enabled;
    }

    public boolean needsUpdate() {
        return needsUpdate;
    }

    public void setNeedsUpdate(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    public boolean needsRender() {
        return needsRender;
    }

    public void setNeedsRender(boolean needsRender) {
        this.needsRender = needsRender;
    }
}
