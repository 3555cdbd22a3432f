/** Stand-in for the 3D engine's tweenable thing: holds the tween running on it. */
package com.sys.gl.engine.c3dengine.tween.target;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;

public interface TweenTarget {
    TweenChild getTweenChild();

    void setTweenChild(TweenChild child);
}
