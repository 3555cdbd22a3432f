package app.folder.anim;

import android.view.MotionEvent;

import com.sys.gl.view.GLView;

/**
 * TouchForwarder 把 触摸 通知 给 面板 的 宿主，不 消费 事件。
 */
class TouchForwarder implements GLView.OnTouchListener {
	final AnimatedPanel overlay;
	final AdOverlayController controller;
	
	TouchForwarder(AnimatedPanel overlay, AdOverlayController controller) {
		this.overlay = overlay;
        this.controller = controller;
	}
	
	@Override
	public boolean onTouch(GLView view, MotionEvent ev) {
		overlay.host.runHideCallback();
		return false;
	}
}
