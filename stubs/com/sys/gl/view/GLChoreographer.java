/** Stand-in for the GL view toolkit's frame choreographer: runs a posted callback on the next frame of the main thread. */
package com.sys.gl.view;

public final class GLChoreographer {
    private static final GLChoreographer INSTANCE = new GLChoreographer();

    private GLChoreographer() {
    }

    public static GLChoreographer getInstance() {
        return INSTANCE;
    }

    public void postCallback(int callbackType, Runnable action, Object token) {
        GLView.MAIN.postDelayed(action, 16);
    }
}
