/** Stand-in for the 3D engine's easing curve: maps a tween's linear progress to its eased progress. */
package com.sys.gl.engine.c3dengine.tween;

public interface EasingMethod {
    float ease(float progress);
}
