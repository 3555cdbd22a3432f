/*
 * Groups child objects in a container that owns a WaveEffect: setHeight places the wave at x 0 and
 * the given height, and resetWave restarts it.
 */
package com.king.launcher.customitem.object3d.alertclock;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

public class FrontWaveConatiner extends Object3dContainer {
    
    private final WaveEffect waveEffect = new WaveEffect(this);
    
    public WaveEffect getWaveEffect() {
        return waveEffect;
    }
    
    public void setHeight(float height) {
        waveEffect.setPosition(0, height);
    }
    
    public void resetWave() {
        waveEffect.startWave();
    }
}
