/*
 * Runnable that switches a NavButton to its focus layout, calling ShaderUtils.b with the caption
 * just before and just after the switch.
 */
package app.carousel;

import com.sys.gl.engine.shader.utils.ShaderUtils;

class ButtonRedrawTask implements Runnable {
		final ButtonTouchListener touchListener;
	
		ButtonRedrawTask(ButtonTouchListener listener) {
			touchListener = listener;
		}
		
		@Override
		public void run() {
			ShaderUtils.b(touchListener.button.caption);
			touchListener.button.applyFocusLayout();
			ShaderUtils.b(touchListener.button.caption);
		}
}
