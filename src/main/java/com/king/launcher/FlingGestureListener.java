/*
 * Gesture listener that detects an upward fling and reports it to the owner's gesture handler as
 * gesture code 7. The distance and velocity thresholds are read from the owner object. Any
 * throwable raised in the body is rethrown unchanged without being declared.
 */
package com.king.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.collection.util.core.l1II1l11Il;

import util.strings.text.StringDecoder;

import java.security.cert.CertificateNotYetValidException;

class FlingGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final FeatureFlags owner;
	
	FlingGestureListener(FeatureFlags owner)
	{
		this.owner = owner;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		try
		{
			if(androidx.core.graphics.sqlite.lI1l1lIlIl.IIlI1I1l11(318614616L))
			{
				throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			}
			
			// Example: a fling from y=800 to y=300 covers 500 pixels; it counts only if 500
			// exceeds minSwipeDistance, |velocityY| exceeds minSwipeVelocity, and 500 is more than
			// the horizontal travel.
			if (e1.getY() - e2.getY() > owner.minSwipeDistance &&            // min distance
				Math.abs(velocityY) > owner.minSwipeVelocity &&   // min velocityY
				// check dominant direction of swipe
				Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX()))
			{
				if(owner.gestureHandler != null)
					owner.gestureHandler.handleGesture(7);
			}
			
			// The superclass result is returned whether or not gesture 7 was sent.
			boolean handled = super.onFling(e1, e2, velocityX, velocityY);
			
			if(l1II1l11Il.llIlIIlIII(307489804L))
			{
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
			
			return handled;
		}
		catch (Throwable ex)
		{
			throw rethrowUnchecked(ex);
		}
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		// The generic cast lets a checked throwable leave a method that declares none; the cast is
		// unchecked, so the original object is thrown as it is.
		throw (T) thrown;
	}
}
