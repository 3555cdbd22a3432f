/** Stand-in for the GL view toolkit's parent interface: what a view may ask of the group holding it. */
package com.sys.gl.view;

public interface GLViewParent {
    void requestLayout();

    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);

    /** The parent of this parent, or null at the root. */
    GLViewParent getParent();
}
