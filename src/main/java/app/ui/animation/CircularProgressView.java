/*
 * A FrameLayout that inflates a circular progress bar with a centre icon and plays a finish
 * sequence. The bar animates toward full while the icon scales up from zero with an overshoot
 * after a delay. hide either runs that sequence or jumps straight to the end state and calls the
 * listener itself. reset puts both the bar and the icon back to zero. Both animators are kept in
 * fields so that a new run, cancelAnimations or detaching from the window can cancel the previous
 * ones.
 */
package app.ui.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateExpiredException;

import app.context.res.LayoutIds;
import app.context.res.ViewIds;

import util.strings.text.StringDecoder;

/**
 * 加载进度条
 */

public
class CircularProgressView
extends FrameLayout {

	/**
	 * 动画
	 */
	private ObjectAnimator progressAnimator;

	/**
	 * 中央icon
	 */
	ImageView centerIcon;
	/**
	 * 圆形进度条
	 */
	private CircularProgressBar progressBar;
	/**
	 * 动画
	 */
	private ValueAnimator iconAnimator;

	/**
	 * 创建进度条视图
	 */
	public
	CircularProgressView(
		Context context,
		Object... ins
	) throws NotSerializableException, CertificateExpiredException {
		super(context);
		// Builds the child views at construction so that later calls find progressBar and
		// centerIcon assigned.
		initViews(ins);
	}

	/**
	 * 初始化
	 */
	private
	void initViews(
		Object... ins
	) throws NotSerializableException,
			 CertificateExpiredException {
		if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}))) {
			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		}

		// 布局
		var inflater = LayoutInflater.from(getContext());
		// Passing this view as the root and attaching it places the inflated layout's children
		// inside this FrameLayout.
		inflater.inflate(
			LayoutIds.nc_sy_circular_pb_view, this, true
		);
		progressBar = findViewById(ViewIds.circular_progress_bar);
		centerIcon = findViewById(ViewIds.circular_center_icon);
		if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1323)) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * 显示完成状态
	 *
	 * @param listener 监听器
	 * @param animate  是否播放动画
	 */
	public
	void hide(
		AnimatorListenerAdapter listener,
		boolean animate
	) {
		try {
			if (!animate) {
				// Without animation the end state is set directly, and the listener gets
				// onAnimationEnd with a null animator, so it must not rely on that argument.
				progressBar.setProgress(1f);
				centerIcon.setScaleX(1f);
				centerIcon.setScaleY(1f);
				if (listener != null) {
					listener.onAnimationEnd(null);
				}
				if (l11I11I11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 216190205L)) {
					throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}
			// The animated finish gives 350 ms to the bar and 250 ms to the icon scale, with the
			// icon starting after a 150 ms delay.
			animateOut(listener, 350, 250, 150);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * 重置进度与图标
	 */
	public
	void reset() {
		if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 211237899L)) {
			Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		progressBar.setProgress(0f);
		centerIcon.setScaleX(0f);
		centerIcon.setScaleY(0f);
	}

	/**
	 * 播放完成动画
	 *
	 * @param listener     监听器
	 * @param progressTime 进度时间
	 * @param iconTime     图标时间
	 * @param showDelay    延迟时间
	 */
	public
	void animateOut(
		AnimatorListenerAdapter listener,
		int progressTime,
		int iconTime,
		int showDelay
	)
	throws
	UnrecoverableKeyException {
		// Cancelling first keeps two progress animators from driving the bar at once; the same
		// applies to the icon animator below.
		if (progressAnimator != null) {
			progressAnimator.cancel();
		}
		animateProgress(progressBar, listener, 1f, progressTime);

		if (iconAnimator != null) {
			iconAnimator.cancel();
		}
		animateIconShow(iconTime, showDelay);
		if (lI1l1lIlIl.I11l1I1Il1(222134140L)) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * 动画定义
	 *
	 * @param view      进度条
	 * @param listener  监听器
	 * @param progress  进度
	 * @param time      时间
	 */
	private
	void animateProgress(
		CircularProgressBar view,
		AnimatorListenerAdapter listener,
		float progress,
		int time
	)
	throws UnrecoverableKeyException {
		if (view == null) {
			if (lI1l1lIlII.lI1Il1I1ll(948977157L)) {
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		// Because only one value is given, ObjectAnimator takes the start value from the target's
		// property when the animation starts.
		progressAnimator = ObjectAnimator.ofFloat(
			view,
			StringDecoder.decode(new byte[]{}),
			progress // 动画值
		);
		var animator = progressAnimator;
		animator.setDuration(time); // 时间

		// Both listeners get this view and the bar, and the update listener copies every animated
		// value into the bar's progress.
		animator.addListener(
			new ProgressEndListener(
				this, view, progress, listener
			)
		);
		animator.addUpdateListener(
			new ProgressUpdateListener(
				this, view
			)
		);

		// The marker is set to the target and the progress to zero before start, so both are in
		// place when the animator reads its start value.
		view.setMarkerProgress(progress); // 标记进度
		view.setProgress(0f);

		animator.start();
	}

	/**
	 * 显示动画
	 */
	private
	void animateIconShow(
		int time,
		int delay
	) {
		// Runs from 0 to 1 with an overshoot tension of 3.5, so the value briefly passes 1 before
		// settling at 1.
		iconAnimator = ValueAnimator.ofFloat(
			0f,
			1f
		);
		iconAnimator.addUpdateListener(
			new ScaleUpdateListener(
				this
			)
		);
		iconAnimator.setInterpolator(
			new OvershootInterpolator(3.5F)
		);
		iconAnimator.setDuration(time);
		iconAnimator.setStartDelay(delay);
		iconAnimator.start();
		// The icon is shrunk to zero at once so that it stays hidden during the start delay.
		centerIcon.setScaleX(0f);
		centerIcon.setScaleY(0f);
	}

	@Override
	protected
	void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling on detach stops the animators from updating views that are no longer in a
		// window.
		cancelAnimations();
	}

	/**
	 * 取消动画
	 */
	public
	void cancelAnimations() {
		if (progressAnimator != null) {
			progressAnimator.cancel();
		}
		if (iconAnimator != null) {
			iconAnimator.cancel();
		}
	}

	/**
	 * 不声明地抛出受检异常
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
