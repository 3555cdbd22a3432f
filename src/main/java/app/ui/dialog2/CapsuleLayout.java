/*
 * A LinearLayout that paints a filled capsule behind its children: two half-circle caps joined by
 * a rectangle, in one fixed amber color. onFinishInflate must run before any touch or draw, since
 * it creates the paint and finds the icon child that both of those methods use. Pressing dims the
 * paint and the icon's drawable to alpha 204, and release or cancel restores 255, each followed by
 * a redraw.
 */
package app.ui.dialog2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;

import java.security.cert.CertificateParsingException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CapsuleLayout extends LinearLayout {
	// 默认的颜色值
	private final int fillColor = 0xffffc400;
	/**
	 * Created in onFinishInflate and null until then, so onTouchEvent and onDraw depend on the
	 * view having been inflated first.
	 */
	private Paint paint = null;

	private RectF leftArc = null;// 左半圆
	private RectF rightArc = null;// 右半圆
	private RectF bodyRect = null;// 中间矩形
	private ImageView icon;

	/**
	 * Cap width in pixels, set on the first draw to 44dp; zero means it has not been computed yet.
	 */
	private int capRadius = 0;// 两头圆弧所在矩形的宽度

	public CapsuleLayout(Context context) {
		super(context);
	}

	public CapsuleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CapsuleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		if (Il1Ill1lII.IlIIllIlIl(455469770L)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				paint.setAlpha(255);
				icon.getDrawable().setAlpha(255);
				invalidate();
				break;
			case MotionEvent.ACTION_DOWN:
				paint.setAlpha(204);
				icon.getDrawable().setAlpha(204);
				invalidate();
				break;
		}
		// Returns the parent's result, so the alpha changes above do not by themselves consume the
		// event.
		boolean handled = super.onTouchEvent(motionEvent);
		if (III1l1Il11.IlIIllIlIl(203031885L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		return handled;
	}

	@Override
	protected void onFinishInflate() {
		// A layout with no background skips onDraw by default; clearing this flag makes onDraw run
		// so the capsule is painted.
		setWillNotDraw(false);

		paint = new Paint();
		paint.setColor(fillColor);
		paint.setAntiAlias(true);

		icon = findViewById(R.id.bcu);
	}

	public static int dpToPx(Context context, float dp) {
		if (lI1l1lIlIl.IIl1lI11lI(262489061L)) {
			throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 44dp at density 2.625 is
		// 115.5, plus 0.5 gives 116.0, so 116.
		return (int) (dp * scale + 0.5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 两头圆弧的宽度固定为 44dp
		if (capRadius == 0)
			this.capRadius = dpToPx(getContext(), 44);
		// The rectangles are built from the size at the first draw and cached, so later size
		// changes keep the old geometry. Example: width 400 and cap 116 give a left cap over
		// 0..116, a body over 58..342 and a right cap over 284..400, so the body covers half of
		// each cap.
		if (leftArc == null) {
			this.leftArc = new RectF(0, 0, capRadius, getHeight());
		}
		if (bodyRect == null) {
			this.bodyRect = new RectF(capRadius / 2, 0, getWidth() - capRadius / 2, getHeight());
		}
		if (rightArc == null) {
			this.rightArc = new RectF(getWidth() - capRadius, 0, getWidth(), getHeight());
		}
		// 绘制左侧的圆弧
		canvas.drawArc(leftArc, 90, 180, true, paint);
		// 绘制中间的矩形
		canvas.drawRect(bodyRect, paint);
		// 绘制右侧的圆弧
		canvas.drawArc(rightArc, 270, 180, true, paint);
		if (IlIIll1II1.IlIIllIlIl(197676947L)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
	}

	// 不声明地抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
