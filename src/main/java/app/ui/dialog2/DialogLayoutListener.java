/*
 * One-shot global-layout listener for a SwipeOverlayLayout. After layout it sets offsetY, prepares
 * and starts the entry animation, and then unregisters itself.
 */
package app.ui.dialog2;

import androidx.appcompat.app.lII1ll1lIl;

import com.sys.gl.view.GLViewTreeObserver;
import com.sys.launcher.utils.DeviceInfo;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

class DialogLayoutListener implements GLViewTreeObserver.OnGlobalLayoutListener {
	final SwipeOverlayLayout owner;

	DialogLayoutListener(SwipeOverlayLayout dialog) {
		this.owner = dialog;
	}

	public void onGlobalLayout() {
		// offsetY is capped at 250 dp converted to pixels. At density 2.0, a centerImage top of
		// 800 gives 500, while a top of 300 stays 300.
		this.owner.offsetY = Math.min(this.owner.centerImage.getTop(), DeviceInfo.getDensity(this.owner.getContext()) * 250.0f);
		this.owner.playEntryAnimation();
		this.owner.animatorSet.start();
		// Removing the listener keeps later layout passes from replaying the entry animation.
		WidgetUtils.removeLayoutListener(this.owner, this);
		if (lII1ll1lIl.lI1ll1lII1(740665097L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}
}
