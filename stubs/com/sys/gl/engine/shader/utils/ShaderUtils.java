/** Stand-in for the 3D engine's shader helpers: GL error checks and trace logging, which here only log. */
package com.sys.gl.engine.shader.utils;

import android.util.Log;

public final class ShaderUtils {
    private static final String TAG = "ShaderUtils";

    private ShaderUtils() {
    }

    public static void checkGlError(String operation) {
    }

    /** Logs a trace message. */
    public static void b(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
