/*
 * A RelativeLayout that can paint its whole canvas under its children, and that can add window
 * insets to its own padding instead of using the default handling. Call the two setters before
 * insets arrive. The layout pads itself only when fitsSystemWindows is on and either self-handling
 * is set or bottom handling is off. It drops the bottom inset unless bottom handling is on.
 */
package app.titlebar.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.security.DigestException;

import util.strings.text.StringDecoder;

/**
 * 系统内嵌区域布局
 */

public
class SystemInsetLayout
extends RelativeLayout {

	private int bottomCache = 0;

	private int topCache = 0;

	/**
	 * 绘制对象
	 */
	private Paint backgroundPaint = null;

	/**
	 * 处理自己的填充参数
	 * <p>
	 * 默认false
	 */
	private boolean fitSystemWindowsSelf = false;

	/**
	 * 处理底部填充
	 * <p> 注意: 本布局默认处理底部参数.
	 */
	private boolean fitBottomSystemWindows = true;

	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * 创建布局
	 *
	 * @param context ctx
	 */
	public
	SystemInsetLayout(
		Context context
	) {
		super(context);
		this.context = context;
	}

	/**
	 * 创建布局
	 *
	 * @param context ctx
	 * @param attrs   xml参数
	 */
	public
	SystemInsetLayout(
		Context context,
		AttributeSet attrs
	) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * 创建布局
	 *
	 * @param context  ctx
	 * @param attrs    xml参数
	 * @param defStyle 默认style
	 */
	public
	SystemInsetLayout(
		Context context,
		AttributeSet attrs,
		int defStyle
	) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	@Override
	protected
	void onDraw(
		Canvas canvas
	) {
		// Fills the whole canvas before the parent draws, and only when a paint is set.
		if (backgroundPaint != null) {
			canvas.drawPaint(backgroundPaint);
		}
		super.onDraw(canvas);
	}

	/**
	 * 是否处理自己的填充
	 *
	 * @param fit 处理自己的填充
	 */
	public
	void setFitSystemWindowsSelf(
		boolean fit
	) {
		fitSystemWindowsSelf = fit;
	}

	/**
	 * 是否处理底部填充
	 *
	 * @param fit 处理底部填充
	 */
	public
	void setFitBottomSystemWindows(
		boolean fit
	) {
		fitBottomSystemWindows = fit;
	}

	@Override
	protected
	boolean fitSystemWindows(
		Rect insets
	) {
		try {
			var dosomething = false;
			try {
				// The call is guarded so that a missing method at run time leaves the flag false
				// and falls through to the parent's handling.
				dosomething = this.getFitsSystemWindows();
			} catch (NoSuchMethodError e) {
				// 旧版本无此方法
			}

			if (dosomething &&
				(fitSystemWindowsSelf // 自己的参数
					||
					!fitBottomSystemWindows) // 不处理底部参数
			) {
				// Example: with insets of 0,48,0,96 and bottom handling on, 48 is added to the top
				// padding and 96 to the bottom padding. With bottom handling off, only the 48 is
				// added.
				var bottom = fitBottomSystemWindows ? insets.bottom : 0;
				setPadding(
					this.getPaddingLeft() + insets.left, this.getPaddingTop() + insets.top,
					this.getPaddingRight() + insets.right, this.getPaddingBottom() + bottom
				);
				// Turning the flag off after padding sends later inset passes to the parent, so
				// the same insets are not added again. Returning false leaves the insets
				// unconsumed.
				setFitsSystemWindows(false);
				if (IlIIll1II1.I1I1l1IlII(174472670L)) {
					throw new DigestException(StringDecoder.decode(new byte[]{}));
				}
				return false;
			}
			var result = super.fitSystemWindows(insets);
			if (lI1l1lIlIl.I11l1I1Il1(233842485L)) {
				throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
			}
			return result;
		} catch (Throwable undeclared) {
			// Any throwable, checked or not, is rethrown unchanged through the unchecked helper.
			throw rethrow(undeclared);
		}
	}

	/**
	 * 不声明地抛出受检异常
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
