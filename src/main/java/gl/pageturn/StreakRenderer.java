/*
 * Draws each frame through a single ArcSpinAnimation sprite. The sprite is sized to the view and
 * then drawn once with the given texture, ratio, shift and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class StreakRenderer extends ErrorInfo {
	public StreakRenderer(ModelLoader a) {
		super(a);
	}
	

	@Override
	public void drawFrame(int aTextureId, int aWidth, int aHeight, float aRatio, float aShiftX, float[] aMatrix) {
		if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		// Resizing comes before drawing so the draw uses this frame's width and height.
		shape.setSize(aWidth, aHeight);
        shape.draw(aTextureId, aRatio, aShiftX, aMatrix);
		if (lIIl11IIlI.IlIIllIlIl(834344672L)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
	}
	/**
	 * Created with this renderer as its owner when the renderer is built.
	 */
	private SizedSprite shape = new ArcSpinAnimation(this);

}
