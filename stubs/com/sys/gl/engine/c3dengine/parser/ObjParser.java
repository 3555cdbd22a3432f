/** Stand-in for the 3D engine's OBJ model reader: reads no geometry and gives an empty object group. */
package com.sys.gl.engine.c3dengine.parser;

import android.content.Context;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import java.io.File;
import java.io.InputStream;

public class ObjParser {
    private final Object3dContainer parsed = new Object3dContainer();

    public ObjParser(Context context, int resId) {
    }

    /** Reads a model. */
    public void a(InputStream stream) {
    }

    /** Reads the model file: a readable file gives one object (with no geometry in this stand-in). */
    public void parse(File file) {
        if (file != null && file.canRead()) {
            parsed.addChild(new com.sys.gl.engine.c3dengine.primitives.Object3d());
        }
    }

    /** The model read. */
    public Object3dContainer b() {
        return parsed;
    }

    public Object3dContainer getParsedObject() {
        return parsed;
    }
}
