package app.folder.anim;

import app.search.ui.SimpleCallback;

/**
 * ActionCallback 回调 时 若 宿主 已 附加 则 运行 关闭 动画。
 */
class ActionCallback implements SimpleCallback {
	final AdOverlayController owner;

	ActionCallback(AdOverlayController owner) {
		this.owner = owner;
	}

	@Override
	public void onReady() {
        if (owner.host.isAttached()) {
            owner.runDismissAnimation();
        }
	}
}
