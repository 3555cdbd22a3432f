/*
 * Transition effect that hands each frame to a RotatingSprite, resizing it to the current surface
 * before drawing.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.collection.util.core.I11I1I1lI1;

import java.net.SocketTimeoutException;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class WaveRenderer extends ErrorInfo {
	private SizedSprite delegate;

	public WaveRenderer(ModelLoader wallpaperLoader) {
		super(wallpaperLoader);
		
		delegate = new RotatingSprite(this);
	}

	@Override
	public void drawFrame(int currentScreen, int width, int height, float xOffset,
			float yOffset,float[] mMatrix) {
		// The size is set before each draw, so the sprite follows surface size changes.
		delegate.setSize(width, height);
	
		delegate.draw(currentScreen, xOffset, yOffset, mMatrix);
		try {
			if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
