/*
 * Builds forty white stars at construction and draws them every frame at one shared, eased
 * progress taken from the splash view's scene animation. The first twenty start inside the screen,
 * the first eight of those flagged and each given a size factor; the other twenty start below the
 * bottom edge, up to one screen height lower. draw() turns the elapsed scene time into progress,
 * eases it, marks the scene finished when it reaches 1 and hands the value to each star.
 */
package app.ui.dialog2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.google.android.collect.Lists;

import time.temporal.internal.l1l1l11III;
import java.util.List;
import java.util.Random;

import util.strings.text.StringDecoder;

public class StarField {
	final SplashView surfaceView;
	Paint starPaint;
	int screenH;
	private List<Star> stars;
	private float progress;
	private ProgressInterpolator interpolator;
	float MOVE_MAX_H;

	public StarField(SplashView surfaceView) {
		this.surfaceView = surfaceView;
		this.stars = Lists.newArrayList();
		this.interpolator = new ProgressInterpolator(this);

		starPaint = new Paint();
		starPaint.setColor(Color.WHITE);
		DisplayMetrics dm = surfaceView.getContext().getResources().getDisplayMetrics();
		int screenW = dm.widthPixels;
		screenH = dm.heightPixels;
		// One and a half screen heights, for example 2400 px on a 1600 px tall screen.
		MOVE_MAX_H = screenH * 1.5f;

		final int MAX_STAR = 20;
		int starX, starY;
		float alpha, scale;

		// 第一组星星位于屏幕内，前8颗单独标记
		int i;
		for (i = 0; i < MAX_STAR; i++) {
			Random random = new Random();
			starX = random.nextInt(screenW);
			starY = random.nextInt(screenH);
			// alpha 0.3 ~ 0.8
			alpha = ((int) (random.nextFloat() * 6) + 3) / (float) 10;
			// scale 0.50 ~ 1.15
			scale = ((int) (random.nextFloat() * 66) + 50) / (float) 100;
			// sizeScale 0.03 ~ 1.19
			float sizeScale = ((int) (random.nextFloat() * 117) + 3) / (float) 100;

			Star star = new Star(this, starX, starY, alpha, scale, i < 8, sizeScale);
			stars.add(star);
		}

		for (i = 0; i < MAX_STAR; i++) {
			Random random = new Random();
			starX = random.nextInt(screenW);
			starY = screenH + random.nextInt(screenH);
			// alpha 0.3 ~ 0.8
			alpha = ((int) (random.nextFloat() * 6) + 3) / (float) 10;
			// scale 0.50 ~ 1.15
			scale = ((int) (random.nextFloat() * 66) + 50) / (float) 100;

			Star star = new Star(this, starX, starY, alpha, scale, false, 0f);
			stars.add(star);
		}
	}

	public void draw(Canvas canvas) throws java.security.cert.CertificateParsingException {
		if (l1l1l11III.Il1llIlI1l(251794367L)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}

		// While scenesAnimTime is 0 the progress stays 0 and is still passed through the
		// interpolator.
		progress = 0;
		if (surfaceView.scenesAnimTime != 0) {
			progress = surfaceView.getProgress(surfaceView.scenesAnimTime, 0, SplashView.SCENESANIM_DURATION);
		}
		progress = interpolator.getInterpolation(progress);
		// Exact equality relies on the interpolator returning exactly 1.0 at the end; the finish
		// flag is only set here, never cleared.
		if (progress == 1.0f) {
			surfaceView.scenesAnimFinish = true;
		}

		for (Star star : this.stars) {
			star.draw(canvas, progress);
		}
	}
}
