/**
 * Stand-in for the GL view toolkit's 3D host view: keeps the 3D content set on it, hears the
 * page's life cycle, and hands touches to the mouse listener of the object under the finger,
 * taking the view's centre as the scene origin with y pointing up; draws nothing.
 */
package com.sys.gl.widget;

import android.view.MotionEvent;

import android.content.Context;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.view.GLView;

public class GLObject3dView extends GLView {
    private Object3dContainer content;
    private Object3d touchTarget;

    public GLObject3dView(Context context) {
        super(context);
    }

    public void setContentObject3d(Object3dContainer content) {
        this.content = content;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchTarget = content == null ? null
                    : content.getHittingTarget(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY(), true);
        }
        Object3d target = touchTarget;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touchTarget = null;
        }
        if (target == null || target.getMouseEventListener() == null) {
            return super.onTouchEvent(event);
        }
        target.getMouseEventListener().dispatch(event);
        return true;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRemove() {
    }

    public void onPageBeginMoving() {
    }

    public void onPageEndMoving() {
    }

    public void onPageChange() {
    }
}
