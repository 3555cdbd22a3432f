/*
 * Draws a page-curl frame by delegating to a PageCurl object that this transition owns. Each call
 * first sets the curl's size to the frame's width and height. It then asks the curl to draw the
 * texture with the given progress, time and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.collection.util.core.lIIl11IIlI;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class PageCurlTransition extends ErrorInfo {

	/**
	 * Created along with the transition and kept for its whole life, so curl state carries across
	 * frames.
	 */
	private PageCurl curl = new PageCurl();

	public PageCurlTransition(ModelLoader service) {
		super(service);
	}

	@Override
	public void drawFrame(int texture,
                  int width,
                  int height,
				  float progress,
                  float time, float[] matrix) {
		try {
			if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
				throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
			}
			// The resize comes before drawCurl so each frame uses the current dimensions.
			curl.setSize(width,height);
			curl.drawCurl(texture, progress, time, matrix);
		} catch (Throwable thrown) {
			// Checked exceptions are rethrown unchanged rather than wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
