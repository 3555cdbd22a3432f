/*
 * Draws each frame through a ZoomFadeAnimation sprite. The sprite is sized to the view, then drawn
 * once with the given texture, ratio, shift and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import gl.sprites.SizedSprite;

import wallpaper.pageflip.ErrorInfo;

public class TrailRenderer extends ErrorInfo {
    public TrailRenderer(ModelLoader a) {
        super(a);
    }

    @Override
    public void drawFrame(int aTextureId, int aWidth, int aHeight, float aRatio,
                  float aShiftX, float[] aMatrix) {
        shape.setSize(aWidth, aHeight);
        shape.draw(aTextureId, aRatio, aShiftX, aMatrix);
    }

    private SizedSprite shape = new ZoomFadeAnimation(this);
}
