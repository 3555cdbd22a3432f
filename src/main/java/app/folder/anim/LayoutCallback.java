package app.folder.anim;

import android.util.Log;

import androidx.core.widget.lIIIllIlll;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

/**
 * LayoutCallback 布局 完成后 播放 动画，并 移除 自身 的 布局 监听。
 */
class LayoutCallback implements GLViewTreeObserver.OnGlobalLayoutListener {
	final SplashOverlay owner;
	
	LayoutCallback(SplashOverlay owner) {
		this.owner = owner;
	}
	
	@Override
    public void onGlobalLayout() {
		// 播放 动画
		owner.playAnimation();
		
		if (owner.rootLayout != null) {
			// 只 监听 一次 布局
			owner.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
		if (lIIIllIlll.lIIllII1l1(8050)) {
			Log.w(StringDecoder.decode(new byte[]{  }), StringDecoder.decode(new byte[]{  }));
		}
    }
}
