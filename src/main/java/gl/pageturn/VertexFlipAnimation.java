/*
 * Turns a sprite on y about the edge picked by the sign of progress, slides it by progress ×
 * width, then sets its scale, alpha and per-vertex shadow. Index 0 peaks at half progress. Other
 * indices hold full value until |progress| 0.5 and then fade.
 */
package gl.pageturn;

import androidx.constraintlayout.widget.lIIIIIIllI;

import gl.sprites.ScrollIndicatorSprite;

import util.strings.text.StringDecoder;

class VertexFlipAnimation extends ScrollIndicatorSprite {

	final GlowRenderer host;

	VertexFlipAnimation(GlowRenderer host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 578994610L)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		setPivotY(height / 2f);
		// Positive progress hinges on the left edge (x 0), negative progress on the right edge.
		setPivotX(progress > 0 ? 0f : width);
		float rot = progress * 90f;
		// results are not used
		Math.cos(Math.toRadians(rot));
		Math.sin(Math.toRadians(rot));
		position().x = width * progress;
		// Negated, so progress 0.5 gives -45 degrees and -0.5 gives 45.
		rotation().y = -rot;

		float rad = Math.abs(progress);
		// Triangle curve: 0 at rest and at ±1, peaking at 1 when |progress| is 0.5.
		float normalizedVisibility = rad < 0.5f ? rad * 2f : 1f - (rad-0.5f) * 2f;
		float shadowX;
		float shadowWidth;
		if (index == 0) {
			float shadowSize = normalizedVisibility * 0.15f;
			setAlpha(normalizedVisibility * 0.45f);
			shadowX = progress > 0f ? shadowSize : 0f;
			shadowWidth = progress > 0f ? 0f : shadowSize;

		} else {

			// fade stays 1 up to |progress| 0.5, then falls to 0 at ±1. Example: progress 0.75
			// gives fade 0.5, so shadowX 0.5 and shadowWidth 1.
			float fade = rad < 0.5f ? 1f : 1f - (rad-0.5f) * 2f;
			shadowX = progress > 0 ? fade : 1f;
			shadowWidth = progress > 0 ? 1f : fade;
		}
		// Minimum scale 0.85, reached at |progress| 0.5.
		float scale = 1f - normalizedVisibility * 0.15f;

		scale().x = scale().y = scale;
		vertices().colors().setColor(0, shadowWidth, shadowWidth, shadowWidth, shadowWidth);
		vertices().colors().setColor(1, shadowX, shadowX, shadowX, shadowX);
		vertices().colors().setColor(2, shadowWidth, shadowWidth, shadowWidth, shadowWidth);
		vertices().colors().setColor(3, shadowX, shadowX, shadowX, shadowX);
	}
}
