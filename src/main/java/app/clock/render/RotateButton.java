/*
 * A rotation control that shows its current step on a digit indicator. Step 0 is shown as 12, so
 * the sequence reads 12, 1, 2 and so on.
 */
package app.clock.render;

import com.sys.gl.engine.c3dengine.primitives.Rectangle;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;

public class RotateButton extends RotationControl {
	public RotateButton(Rectangle button, DigitRectangle indicator, int center, int snapAngle) {
		super(button, indicator, center, snapAngle);
	}

	@Override
	protected void applyStep(int step) throws UnknownServiceException, UnrecoverableKeyException {
		// Step 0 is shown as 12
		indicator.setDigit(step == 0 ? 12 : step);
	}
}
