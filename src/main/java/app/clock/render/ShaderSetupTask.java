/*
 * Runs the scene's setUpScene between two GL error checks, keeping errors pending before setup
 * apart from those caused by it.
 */
package app.clock.render;

import com.sys.gl.engine.shader.utils.ShaderUtils;

import util.strings.text.StringDecoder;

class ShaderSetupTask implements Runnable {
	final ClockScene engine;

	ShaderSetupTask(ClockScene engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		ShaderUtils.checkGlError(StringDecoder.decode(new byte[]{}));
		engine.setUpScene();
		ShaderUtils.checkGlError(StringDecoder.decode(new byte[]{}));
	}
}
