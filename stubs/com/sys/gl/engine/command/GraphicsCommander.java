/** Stand-in for the 3D engine's graphics command: prepare and draw hooks for subclasses, and its drawing switches; never run, as nothing is drawn. */
package com.sys.gl.engine.command;

import com.sys.gl.engine.command.context.CommandRenderContext;

public abstract class GraphicsCommander {
    private boolean forceUpdateMatrix;
    private boolean skipClip;

    public GraphicsCommander() {
    }

    public void prepare(CommandRenderContext context) {
    }

    public abstract void draw(CommandRenderContext context);

    public void setForceUpdateMatrix(boolean force) {
        forceUpdateMatrix = force;
    }

    public void setSkipClip(boolean skip) {
        skipClip = skip;
    }
}
