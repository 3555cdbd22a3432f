/*
 * Spins a sprite about its centre while sliding it sideways, both in proportion to progress, for a
 * FlipRenderer host.
 */
package gl.pageturn;

import androidx.collection.util.core.lI1l1lIlIl;

import java.security.cert.CertificateExpiredException;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class SpinMoveAnimation extends SizedSprite {

	final FlipRenderer host;

	SpinMoveAnimation(FlipRenderer host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		try {
			setPivotX(width / 2f);
			setPivotY(height / 2f);
			// Example: progress 0.5 gives -90 degrees and an x offset of 0.75 × width. At progress
			// 1 the sprite has made half a turn and moved 1.5 widths, which clears its starting
			// area.
			rotation().z = -progress * 180f;
			position().x = progress * width * 1.5f;
			if (lI1l1lIlIl.l1lllII1I1(7196)) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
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
