/*
 * Turns a sprite about its own centre: prepareBounds sets the pivot to half the width and height
 * and the y rotation to ratio times 180. Ratio 0.5 gives 90 and ratio 1 gives a half turn.
 */
package gl.pageturn;

import androidx.loader.content.drawable.I1111IlIlI;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class RotatingSprite extends SizedSprite {
	final WaveRenderer owner;
	RotatingSprite(WaveRenderer b) {
		owner = b;
	}
	
	@Override
	public void prepareBounds(int aPageId, float aRatio, float aShiftX, float aWidth, float aHeight) {
		setPivotX(aWidth/2);
		setPivotY(aHeight/2);
		rotation().y = (aRatio * 180);
		if (I1111IlIlI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 199988827L)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
	}
}
