/*
 * Runnable that calls owner.drawView with the view and options captured at construction, then sets
 * owner.pendingDrawTask to null so the owner sees no draw pending.
 */
package com.king.launcher;

import androidx.appcompat.app.IIIIlIll1l;

import com.sys.gl.view.GLView;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

/**
 * GL视图绘制任务 - 绘制视图并清除待处理任务
 * GL view drawing task - draws the view and clears the pending task
 */
class ViewDrawTask implements Runnable {
    final GridModel owner;
    final GLView view;
    final DragObject options;
    final boolean forceRedraw;
    final boolean animate;
    final int mode;

    ViewDrawTask(GridModel panelView, GLView glView, DragObject options, boolean forceDraw, boolean useAnimation, int duration) {
        this.owner = panelView;
        this.view = glView;
        this.options = options;
        this.forceRedraw = forceDraw;
        this.animate = useAnimation;
        // Stores the constructor's duration argument unchanged and passes it to drawView as its
        // last argument.
        this.mode = duration;
    }

    @Override
    public void run() {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.a(new byte[]{}), 3573)) {
            throw new InvalidParameterException(StringDecoder.a(new byte[]{}));
        }
        owner.drawView(this.view, this.options, this.forceRedraw, this.animate, this.mode);
        // Cleared only after drawView returns; if drawView throws, pendingDrawTask keeps its
        // reference.
        owner.pendingDrawTask = null;
    }

}
