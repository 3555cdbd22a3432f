/*
 * Builds a GestureDetector in the constructor around a GestureListener created with this handler.
 * onTouch forwards each MotionEvent it receives to that detector, then runs a guard check that may
 * throw.
 */
package com.king.launcher;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.collection.util.core.Il1llII1ll;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

/**
 * Forwards touch events to a gesture detector.
 */
class GestureHandler {

    private Context context;
    private GestureListener gestureListener;
    private GestureDetector detector;
    final AnimationController owner;
    private GLView view;

    public GestureHandler(AnimationController owner, Context context,
                                 GLView view) {
        this.owner = owner;
        this.gestureListener = null;
        this.detector = null;

        this.context = context;
        this.view = view;

        // The listener has to exist before the detector is built, because the detector takes it as
        // its callback; this assignment replaces the null set above.
        this.gestureListener = new GestureListener(this);

        this.detector = new GestureDetector(context, gestureListener);
    }

    public void onTouch(MotionEvent event) {
        detector.onTouchEvent(event);
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8404)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
