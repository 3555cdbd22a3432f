package com.king.launcher;

import androidx.constraintlayout.widget.I1lllI1l1l;

import com.sys.gl.view.GLViewTreeObserver;

import util.strings.text.StringDecoder;

class PreDrawListenerRemover implements Runnable {
    final GLViewTreeObserver.OnPreDrawListener listener;
    final PreDrawAnimationStarter starter;

    PreDrawListenerRemover(PreDrawAnimationStarter preDrawAnimationStarter, GLViewTreeObserver.OnPreDrawListener onPreDrawListener) {
        this.starter = preDrawAnimationStarter;
        this.listener = onPreDrawListener;
    }

    @Override
    public void run() {
        this.starter.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        if (this.starter.observer.isAlive()) {
            try {
                this.starter.observer.removeOnPreDrawListener(this.listener);
            } catch (Exception ignored) {
            }
        }
        if (I1lllI1l1l.I1lIIlIl1l(555966414L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
}
