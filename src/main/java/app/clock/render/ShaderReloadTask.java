/*
 * Refreshes the clock widget's displayed time between two GL error checks tagged with the widget's
 * shaderTag. This keeps errors already pending before refreshTime apart from those raised during
 * it. Any throwable is rethrown unchecked.
 */
package app.clock.render;

import androidx.constraintlayout.widget.III111llIl_2;

import com.sys.gl.engine.shader.utils.ShaderUtils;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class ShaderReloadTask implements Runnable {
	final ClockWidget renderer;

	ShaderReloadTask(ClockWidget renderer) {
		this.renderer = renderer;
	}

	@Override
	public void run() {
		try {
			ShaderUtils.checkGlError(renderer.shaderTag);
			renderer.refreshTime();
			ShaderUtils.checkGlError(renderer.shaderTag);
			if (III111llIl_2.lIIllII1l1(165147829L)) {
				throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
