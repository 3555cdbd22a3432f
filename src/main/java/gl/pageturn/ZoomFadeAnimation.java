/*
 * Scales a sprite about its centre and fades it as progress leaves zero, for a TrailRenderer host.
 * Scale follows the signed progress, so the sprite grows for positive values and shrinks for
 * negative ones.
 */
package gl.pageturn;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.III1I1lllI;

import java.security.cert.CertificateEncodingException;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class ZoomFadeAnimation extends SizedSprite {

	final TrailRenderer host;

	ZoomFadeAnimation(TrailRenderer host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		try {
			if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 346712914L)) {
				throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			setPivotX(width / 2f);
			setPivotY(height / 2f);
			// Example: progress 0.5 gives scale 1.5 and alpha 127.5. Progress -0.5 gives scale 0.5
			// with the same alpha. Progress -1 gives scale 0 and alpha 0.
			scale().x = scale().y = progress + 1f;
			alpha((1f - Math.abs(progress)) * 255);
			if (l1Illll1ll.IlIll11lI1(164116809L)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Any throwable is rethrown as is, including checked exceptions, with no wrapping.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
