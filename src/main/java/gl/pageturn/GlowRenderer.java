/*
 * Draws each frame through a VertexFlipAnimation sprite. The sprite is sized to the view, then
 * drawn twice: first with texture id 0, then with the given texture, ratio, shift and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import android.util.Log;

import androidx.core.widget.llIIl1IIII;

import gl.sprites.ScrollIndicatorSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class GlowRenderer extends ErrorInfo {
	public GlowRenderer(ModelLoader a) {
		super(a);
	}
	
	@Override
	public void drawFrame(int aTextureId, int aWidth, int aHeight, float aRatio,
        float aShiftX, float[] aMatrix) {
        shape.setSize(aWidth, aHeight);
        shape.draw(0, aRatio, aShiftX, aMatrix);
        shape.draw(aTextureId, aRatio, aShiftX, aMatrix);
		if (llIIl1IIII.IlIIllIlIl(4920)) Log.e(
		StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Created with this renderer as its owner, so the sprite can reach the renderer while drawing.
	 */
	private ScrollIndicatorSprite shape = new VertexFlipAnimation(this);
}
