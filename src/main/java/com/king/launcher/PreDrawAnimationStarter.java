/*
 * Starts an animator the first time the view is about to draw, and posts a task that removes this
 * listener. Every call returns true, so no frame is cancelled.
 */
package com.king.launcher;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;
import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class PreDrawAnimationStarter implements GLViewTreeObserver.OnPreDrawListener
{
    final GLView view;
    final GLViewTreeObserver observer;
    final Animator animator;

    private boolean started;

    PreDrawAnimationStarter(GLView view, GLViewTreeObserver observer, Animator animator)
    {
        this.view = view;
        this.observer = observer;
        this.animator = animator;
        this.started = false;
    }

    @Override
    public boolean onPreDraw()
    {
        if (ConstraintLayoutCheck.check(StringDecoder.decode(new byte[]{}), 8565))
        {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // Removal is posted instead of done inside the callback, so it happens after this
        // dispatch. Calls that arrive meanwhile are ignored through the started flag.
        Runnable pendingTask = new PreDrawListenerRemover(this, this);
        MainHandler.post(0, pendingTask);
        if (started == true)
        {
            return true;
        }
        started = true;
        // A zero-duration animator is marked started but never started here.
        if (animator.getDuration() == 0)
        {
            return true;
        }
        animator.start();
        return true;
    }
}
