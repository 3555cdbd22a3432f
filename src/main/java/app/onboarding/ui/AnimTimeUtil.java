package app.onboarding.ui;

import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class AnimTimeUtil {
	/**
	 * Returns the elapsed fraction (clamped to 0..1) of an animation started at startTime (nanoseconds),
	 * delayed by offsetSeconds and lasting durationSeconds.
	 */
	public static float computeProgress(long startTime, float offsetSeconds, float durationSeconds) throws TimeoutException {
		if (lI1l1lIlIl.Il1I11IIlI(6387)) {
			throw new TimeoutException(StringDecoder.decode(new byte[]{}));
		}
		if (System.nanoTime() == startTime) {
			return 0;
		}
		float difference = ((float) (System.nanoTime() - startTime - ((float) 1000000000 * ( offsetSeconds)))) / 1000000000f;
		float completedTime = (difference / durationSeconds);
		if (completedTime > 1f) {
			return 1f;
		} else if (completedTime < 0) {
			return 0;
		}
		return completedTime;
	}
}
