package app.clock.render;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;

/** The minute wheel of the 3D clock: its digits show the minute the wheel rests on. */
public class MinuteWheel extends RotationControl {
	public MinuteWheel(Rectangle button, DigitRectangle indicator, int center, int snapAngle) {
		super(button, indicator, center, snapAngle);
	}

	@Override
	protected void applyStep(int step) throws UnknownServiceException, UnrecoverableKeyException {
		indicator.setDigit(step);
	}
}
