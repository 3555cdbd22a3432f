package com.king.launcher;

import com.sys.gl.view.GLView;

class ComponentEntry {
    public AnchorView target;
    public boolean visible;
    public GLView view;
    final Hotseat owner;

    public ComponentEntry(Hotseat hotseat, AnchorView anchorView, boolean z, GLView gLView) {
        this.owner = hotseat;
        this.target = anchorView;
        this.visible = z;
        this.view = gLView;
    }
}
