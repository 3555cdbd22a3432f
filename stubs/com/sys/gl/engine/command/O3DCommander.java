/** Stand-in for the graphics command that draws 3D objects: keeps the objects, root and mode it is given; draws nothing. */
package com.sys.gl.engine.command;

import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.command.context.CommandRenderContext;

import java.util.ArrayList;

public class O3DCommander extends GraphicsCommander {
    private final ArrayList<Object3d> objects = new ArrayList<>();
    private Object3dContainer root;
    private int mode;
    private int capacity;

    public O3DCommander() {
    }

    public void add(Object3d object) {
        objects.add(object);
    }

    public void addCommand(Object3d object) {
        add(object);
    }

    public void setRoot(Object3dContainer root) {
        this.root = root;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        objects.ensureCapacity(capacity);
    }

    @Override
    public void draw(CommandRenderContext context) {
    }
}
