/** Stand-in for the 3D engine's particle system base: makes its particles through newParticle. */
package com.sys.gl.engine.c3dengine.particle;

public abstract class Particle3DBase extends Particle {
    public Particle3DBase(int count) {
        super(count);
    }

    public abstract BaseParticle newParticle(int type);
}
