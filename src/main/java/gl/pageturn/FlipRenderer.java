/*
 * Page-flip effect that hands each frame to a SpinMoveAnimation sprite. The sprite is resized to
 * the current surface before it draws with the screen index, offsets and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.appcompat.app.I11IIlIll1;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class FlipRenderer extends ErrorInfo {
	
	private SizedSprite delegate;
	
	public FlipRenderer(ModelLoader s) {
		super(s);
		delegate = new SpinMoveAnimation(this);
	}

	@Override
	public void drawFrame(int currentScreen, int width, int height, float xOffset,
			float yOffset,float[] mMatrix) {
		try {
			if (I11IIlIll1.I1lIIlIl1l(179798040L)) {
				throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		// Set on every frame before drawing, so the sprite follows surface size changes.
		delegate.setSize(width, height);
		
		
		delegate.draw(currentScreen, xOffset, yOffset,mMatrix);
		

	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
