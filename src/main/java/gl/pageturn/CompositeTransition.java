package gl.pageturn;

import app.render.scene.ModelLoader;

import wallpaper.pageflip.ErrorInfo;

/**
 * The composite page turn: the page bends from flat onto a curve as it turns ({@link CurvedMeshRectangle}),
 * rotating and fading with its scroll offset.
 */
public class CompositeTransition extends ErrorInfo {
    private final CurvedMeshRectangle mesh = new CurvedMeshRectangle();

    public CompositeTransition(ModelLoader loader) {
        super(loader);
    }

    @Override
    public void drawFrame(int textureId, int width, int height, float offsetX, float offsetY, float[] matrix) {
        mesh.resize(width, height);
        mesh.drawWithMatrix(textureId, offsetX, Math.abs(offsetX), matrix);
    }
}
