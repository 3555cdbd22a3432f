/** Stand-in for the GL view toolkit's layout transition: keeps which change types are animated and how long; animates nothing. */
package com.sys.gl.animation;

public class GLLayoutTransition {
    private final boolean[] enabled = {true, true, true, true, true};
    private long duration = 300;

    public GLLayoutTransition() {
    }

    public void enableTransitionType(int type) {
        enabled[type] = true;
    }

    public void disableTransitionType(int type) {
        enabled[type] = false;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
