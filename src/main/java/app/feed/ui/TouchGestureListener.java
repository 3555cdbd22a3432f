/*
 * Passes every touch on its view to the GestureDetector and returns true, so the view keeps
 * getting the rest of each gesture.
 */
package app.feed.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TouchGestureListener implements View.OnTouchListener {

	GestureDetector detector;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		detector.onTouchEvent(event);
		return true;
	}
}
