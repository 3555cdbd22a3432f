package com.king.launcher.customitem.view;

import com.bumptech.glide.request.target.CustomTarget;
import com.sys.gl.view.GLView;

/** A Glide target that shows what it loads in a GL view: loaded at its original size. */
public abstract class GLViewTarget<T extends GLView, Z> extends CustomTarget<Z> {
    protected final T view;

    public GLViewTarget(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }
}
