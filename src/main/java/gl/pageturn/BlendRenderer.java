/*
 * Draws each frame through a PageFoldAnimation sprite. The sprite is sized to the view first, then
 * drawn twice: once with texture id 0 and then with the given texture.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import gl.sprites.ScrollIndicatorSprite;

import wallpaper.pageflip.ErrorInfo;

public class BlendRenderer extends ErrorInfo {
    public BlendRenderer(ModelLoader a) {
        super(a);
    }

    @Override
    public void drawFrame(int aTextureId, int aWidth, int aHeight, float aRatio,
                  float aShiftX, float[] aMatrix) {
        shape.setSize(aWidth, aHeight);
        shape.draw(0, aRatio, aShiftX, aMatrix);
        shape.draw(aTextureId, aRatio, aShiftX, aMatrix);
    }

    private ScrollIndicatorSprite shape = new PageFoldAnimation(this);

}
