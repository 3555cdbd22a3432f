/*
 * Slides, turns and scales a sprite as a folding page, and writes per-vertex colour values that
 * form a shadow gradient. The sign of progress picks the hinge edge and the slide direction. Index
 * 0 gets an alpha and a shadow that peak at half progress. Other indices get a gradient that
 * tracks progress linearly.
 */
package gl.pageturn;

import com.sys.gl.engine.vos.buffer.ColorBuffer;

import java.io.IOException;
import time.temporal.internal.IIIIl1lll1;

import gl.sprites.ScrollIndicatorSprite;

import util.strings.text.StringDecoder;

class PageFoldAnimation extends ScrollIndicatorSprite {

	final BlendRenderer host;

	PageFoldAnimation(BlendRenderer host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		try {
			// For positive progress the sprite slides right and turns about its left edge (x 0).
			// For negative progress it slides left and turns about its right edge.
			position().x = progress * width;
			setPivotX(progress > 0 ? 0f : width);
			rotation().y = progress * 90f;
			setPivotY(height / 2f);
			float rad = Math.abs(progress);
			// A triangle curve over |progress|: 0 gives 0, 0.5 gives 1 and 1 gives 0. Example:
			// progress -0.75 gives rad 0.75 and 1 - 0.25 × 2 = 0.5.
			float normalizedVisibility = rad < 0.5f ?  rad * 2f : 1f - (rad-0.5f) * 2f;
			float shadowWidth, shadowX;
			if (index == 0) {
				// At |progress| 0.5 the shadow size reaches 0.15 and the alpha 0.45. Positive
				// progress puts the size into shadowX, negative into shadowWidth, and the other
				// value is 0.
				float shadowSize = normalizedVisibility * 0.15f;
				setAlpha(normalizedVisibility * 0.45f);
				shadowX = progress > 0f ? shadowSize : 0f;
				shadowWidth = progress > 0f ? 0f : shadowSize;
			} else if (progress > 0f) {
				// Example: progress 0.25 gives shadowWidth 0.75 and shadowX 1. Progress -0.25
				// gives shadowX 0.75 and shadowWidth 1.
				shadowWidth = 1f - progress;
				shadowX = 1f;
			} else {
				shadowX = 1f - Math.abs(progress);
				shadowWidth = 1f;
			}
			// Scale dips to 0.85 at |progress| 0.5 and returns to 1 at 0 and at ±1.
			float scale = 1f - normalizedVisibility * 0.15f;

			scale().x = scale().y = scale;
			// Vertices 0 and 2 take shadowWidth and vertices 1 and 3 take shadowX, with the same
			// value in all four channels.
			vertices().colors().setColor(0, shadowWidth, shadowWidth, shadowWidth, shadowWidth);
			ColorBuffer buffer = vertices().colors();
			buffer.setColor(1, shadowX, shadowX, shadowX, shadowX);
			vertices().colors().setColor(2, shadowWidth, shadowWidth, shadowWidth, shadowWidth);
			vertices().colors().setColor(3, shadowX, shadowX, shadowX, shadowX);
			if (IIIIl1lll1.Il1llIlI1l(178794193L)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
