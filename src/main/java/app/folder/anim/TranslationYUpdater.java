/*
 * Slides the splash overlay's panel vertically by writing each frame's float animator value into
 * its translationY, and skips frames while the panel is null. Throwables in the handler are
 * rethrown unchanged through sneakyThrow.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

/**
 * TranslationYUpdater 按 动画 值 更新 面板 的 Y 方向 位移。
 */
class TranslationYUpdater implements ValueAnimator.AnimatorUpdateListener {
	final SplashOverlay owner;

	TranslationYUpdater(SplashOverlay owner) {
		this.owner = owner;
	}

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{  }), 416284945L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{  }));
            }
            // Values are absolute offsets, not deltas: an animator from 200 to 0 moves the panel
            // from 200 pixels below its laid-out position back to that position.
            final Float update = (Float) animation.getAnimatedValue();
            // A null panel makes the frame a no-op, so the animator can run before the panel
            // exists or after it is cleared.
            if (owner.panel != null) {
                owner.panel.setTranslationY(update);
            }
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{  }), 288265401L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{  }));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Casting to the erased type T lets a checked throwable escape without being declared or
		// wrapped.
		throw (T) thrown;
	}
}
