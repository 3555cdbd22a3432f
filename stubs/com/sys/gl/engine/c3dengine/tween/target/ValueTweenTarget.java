/** Stand-in for the 3D engine's bare tween target: a thing to run a tween on when only its callbacks matter. */
package com.sys.gl.engine.c3dengine.tween.target;

import com.sys.gl.engine.c3dengine.tween.child.TweenChild;

public class ValueTweenTarget implements TweenTarget {
    private TweenChild tweenChild;

    public ValueTweenTarget() {
    }

    @Override
    public TweenChild getTweenChild() {
        return tweenChild;
    }

    @Override
    public void setTweenChild(TweenChild child) {
        tweenChild = child;
    }
}
