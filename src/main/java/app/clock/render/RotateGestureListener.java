/*
 * Turns touch gestures on a clock widget into rotation of either its hour wheel or its minute
 * wheel. onDown picks the wheel and records the start angle. onMove turns each move into an angle
 * delta plus a direction, and onFling and onSingleTapUp pass a speed or a tapped angle to the same
 * wheel. onUp ends the drag and clears the active wheel. Every angle comes from toLocalPoint,
 * which maps raw screen coordinates into the widget's local space. The handlers share
 * activeRotation, lastAngle and direction across calls, so a drag depends on onDown running first.
 */
package app.clock.render;

import android.util.Log;
import android.view.MotionEvent;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.vos.Number3d;

import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class RotateGestureListener extends MouseEventListener {
	final ClockWidget owner;

	public RotateGestureListener(ClockWidget owner, Object3d target) {
		super(target);
		this.owner = owner;
	}

	/**
	 * Reused for every conversion instead of allocating a vector per event.
	 */
	Number3d touchPoint = new Number3d(0, 0, 0);
	/**
	 * Null outside a drag, and onMove, onFling, onSingleTapUp and onUp return false while it is
	 * null; onUp resets it.
	 */
	RotationControl activeRotation;
	/**
	 * In radians, in the range -PI to PI from atan2, and used only to work out the direction of
	 * the next move.
	 */
	private double lastAngle;
	/**
	 * +1 when the angle grows (counterclockwise in the y-up local space), -1 otherwise; onFling
	 * reuses the value from the last move.
	 */
	int direction = 1;

	@Override public boolean onDown(MotionEvent e) {
		// Never returns false: a press on the face selects the hour wheel, and anywhere else
		// selects the minute wheel.
		if (owner.face.isHit()) {
			activeRotation = owner.hourWheel;
		} else {
			activeRotation = owner.minuteWheel;
		}
		Number3d local = toLocalPoint(e);
		lastAngle = Math.atan2(local.y, local.x);
		activeRotation.startDrag();
		return true;
	}

	@Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (activeRotation == null) {
			return false;
		}
		// Scales the fling speed: a velocity of (3000, 4000) px/s has magnitude 5000, giving 5000
		// / 10000 * 240 = 120.
		float v = (float) (Math.sqrt(velocityX * velocityX + velocityY * velocityY) / 10000.f * 240);
		activeRotation.fling(direction, v);
		owner.stopTicking();
		return true;
	}

	@Override public boolean onMove(MotionEvent fromEvent, MotionEvent toEvent) {
		try {
			if (activeRotation == null) {
				return false;
			}
			Number3d fromVector = toLocalPoint(fromEvent);
			double fromAngle = Math.atan2(fromVector.y, fromVector.x);
			Number3d toVector = toLocalPoint(toEvent);
			double toAngle = Math.atan2(toVector.y, toVector.x);
			// Compared against the angle of the previous move, not against fromEvent, so direction
			// follows the finger across calls.
			direction = toAngle > lastAngle ? 1 : -1;
			// Crossing the +/-PI boundary flips the sign of the angle change
			if (Math.abs(toAngle - lastAngle) > Math.PI) {
				// For example, lastAngle 3.1 and toAngle -3.1 first give -1; the gap of 6.2
				// exceeds PI, so the result flips to +1, a small counterclockwise step across the
				// boundary.
				direction *= -1;
			}
			lastAngle = toAngle;
			float deltaAngle = (float)((toAngle - fromAngle) * 180 / Math.PI);
			// Wraps negative deltas into 0 to 360, so a 5 degree clockwise move becomes 355;
			// dragBy always gets a non-negative value, and the sign is carried by direction.
			if (deltaAngle < 0) {
				deltaAngle += 360;
			}

			activeRotation.dragBy(deltaAngle);
			if (I1I11II1lI.IlIIllIlIl(268)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override public boolean onUp(MotionEvent e) {
		try {
			if (Il1Ill1lII.IlIIllIlIl(350577548L)) {
				Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return false;
			}
			// Copied to a local before the field is cleared, so endDrag runs on the wheel that was
			// active.
			RotationControl active = activeRotation;
			if (active == null) {
				return false;
			}
			active.endDrag();
			activeRotation = null;
			owner.stopTicking();
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4985)) {
				throw new BindException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override public boolean onSingleTapUp(MotionEvent e) {
		try {
			if (activeRotation == null) {
				if (I1lllI1l1l.I1lIIlIl1l(202495010L)) {
					throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
				}
				return false;
			}
			Number3d local = toLocalPoint(e);
			double clickedAngle = Math.atan2(local.y, local.x);

			// atan2 in radians becomes degrees in the range -180 to 180 before it reaches the
			// wheel.
			activeRotation.tapAt((float)(clickedAngle * 180 / Math.PI));
			// A tap restarts the widget, while a fling or a release stops its ticking.
			owner.start();
			if (l111lI1l1I.lIIllII1l1(9452)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Converts the raw screen position to a point centered on the screen, then to local coordinates
	private Number3d toLocalPoint(MotionEvent event) {
		try {
			if (lI1l1lIlIl.I1lllll111(595034325L)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
			float h = CanvasInfo.height;
			float w = CanvasInfo.width;
			float x = event.getRawX();
			float y = event.getRawY();
			// Moves the origin to the screen center and flips y to point up: on a 1080x1920
			// screen, raw (540, 960) becomes (0, 0) and raw (540, 0) becomes (0, 960).
			touchPoint.x = x - w/2f;
			touchPoint.y = 0.0F - (y - h/2f);
			touchPoint.z = 0;
			// The centered screen point is then mapped into the widget's own coordinates, where
			// the atan2 angles are measured.
			return owner.globalToLocal(touchPoint);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
