/*
 * A View that draws a shape and fills it with a radial gradient. The shape spans the top edge and
 * both sides, and its bottom edge dips from the sides down to a flat centre segment. The size
 * comes from onMeasure, and the dip depth and segment width come from dimension resources read
 * once at construction. onDraw rebuilds the path from these values each frame, strokes it with a
 * transparent paint, clips the canvas to it and draws the gradient inside the clip.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.IIll1Illll;

import java.net.UnknownServiceException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;

import app.context.res.DimenIds;

import util.strings.text.StringDecoder;

public
class NotchView
extends View {

	/**
	 * 外边框画笔 strokePaint
	 */
	private Paint strokePaint;

	/**
	 * 裁剪矩形 clipRect
	 */
	private Rect clipRect;
	/**
	 * 外轮廓路径 outlinePath
	 */
	private Path outlinePath;
	/**
	 * 刘海形渐变色 gradientFill
	 */
	private GradientDrawable gradientFill;

	/**
	 * 界面宽度 viewWidth
	 */
	private int viewWidth;
	/**
	 * 界面高度 viewHeight
	 */
	private int viewHeight;
	/**
	 * 中间刘海宽度 notchWidth
	 */
	private int notchWidth;
	/**
	 * 中间刘海高度 notchHeight
	 */
	private int notchHeight;
	/**
	 * 渐变色
	 */
	private int[] gradientColors = {
		0x58FFD979, 0x00FFD979
	};

	/**
	 * 外轮廓形状
	 *
	 * @param context 上下文
	 */
	public
	NotchView(
		Context context
	) {
		super(context);
		// Field initializers run before this body, so gradientColors is already set when the
		// drawable copies them.
		gradientFill = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM,
			gradientColors
		);
		initDrawing();
	}

	/**
	 * 外轮廓形状
	 *
	 * @param context  上下文
	 * @param attrs XML布局
	 */
	public
	NotchView(
		Context context,
		AttributeSet attrs
	) {
		super(context, attrs);
		gradientFill = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM,
			gradientColors
		);
		initDrawing();
	}

	/**
	 * 外轮廓形状
	 *
	 * @param context  上下文
	 * @param attrs    XML布局
	 * @param defStyle 风格样式
	 */
	public
	NotchView(
		Context context,
		AttributeSet attrs,
		int defStyle
	) {
		super(context, attrs, defStyle);
		gradientFill = new GradientDrawable(
			GradientDrawable.Orientation.TOP_BOTTOM,
			gradientColors
		);
		initDrawing();
	}

	@Override
	protected
	void onMeasure(
		int wSpec,
		int hSpec
	) {
		try {
			super.onMeasure(wSpec, hSpec);

			// The cached measured size feeds every path and gradient coordinate in onDraw.
			viewWidth = getMeasuredWidth();
			viewHeight = getMeasuredHeight();
			if (IIll1Illll.lIIllII1l1(762)) {
				throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * 初始化绘制对象
	 */
	private
	void initDrawing() {
		strokePaint = new Paint();
		// A transparent stroke keeps the outline itself invisible, so the path serves only to
		// shape the clip.
		strokePaint.setColor(Color.TRANSPARENT);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(3f);

		outlinePath = new Path();
		clipRect = new Rect();

		// These values are whole-pixel offsets. notchHeight sets how far above the bottom the
		// sides end, and notchWidth sets the length of the flat bottom segment.
		notchHeight = getResources().getDimensionPixelOffset(
			DimenIds.nc_notification_cleaner_light_edge_height
		);

		notchWidth = getResources().getDimensionPixelOffset(
			DimenIds.nc_notification_cleaner_light_bottom_width
		);
	}

	/**
	 * 绘制刘海形轮廓与渐变
	 * @param canvas 画布对象
	 */
	@Override
	protected
	void onDraw(
		Canvas canvas
	) {
		try {
			if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}
			super.onDraw(canvas);

			//draw outline
			var bottomY = viewHeight - (notchHeight);
			outlinePath.reset();
			outlinePath.moveTo(0f, bottomY);
			//draw notch
			var notchX = (viewWidth / 2) - (notchWidth / 2);
			// The left curve runs from the end of the side, is pulled toward a quarter of the
			// width at 90% of the height, and reaches the start of the segment on the bottom edge.
			outlinePath.cubicTo(
				0f, bottomY,
				viewWidth / 4, viewHeight * 0.9F,
				notchX, viewHeight
			);
			outlinePath.lineTo(
				notchX + notchWidth,
				viewHeight
			);
			// Mirrors the left curve: from the segment's end, pulled toward three quarters of the
			// width, up to the right side at bottomY.
			outlinePath.cubicTo(
				notchX + notchWidth,
				viewHeight,
				viewWidth * 3 / 4,
				viewHeight * 0.9F,
				viewWidth * 1f, bottomY
			);
			// Closes the shape along the right side, the top edge and the left side back to the
			// start.
			outlinePath.lineTo(viewWidth, 0f);
			outlinePath.lineTo(0f, 0f);
			outlinePath.lineTo(0f, bottomY);
			// draw
			canvas.drawPath(outlinePath, strokePaint);
			// make sure that fill is only in outline
			canvas.clipPath(outlinePath, Region.Op.INTERSECT);
			clipRect.set(
				0,
				0,
				viewWidth,
				viewHeight
			);
			canvas.clipRect(clipRect);
			// draw fill
			gradientFill.setGradientRadius(viewHeight * 0.90f);
			gradientFill.setGradientCenter(0.5f, 1f);
			gradientFill.setGradientType(GradientDrawable.RADIAL_GRADIENT);
			gradientFill.setBounds(0, 0, viewWidth, viewHeight);
			gradientFill.draw(canvas);
		} catch (Throwable undeclared) {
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
