/** Stand-in for the 3D engine's particle emitter: on start, makes and resets its particles; steps nothing, as nothing is drawn. */
package com.sys.gl.engine.c3dengine.particle;

import java.util.ArrayList;

public abstract class Particle3DEmitter extends Particle3DBase {
    private final ArrayList<BaseParticle> particles = new ArrayList<>();
    private final float interval;
    private final int maxLife;
    private final int minLife;

    public Particle3DEmitter(int count, float interval, int maxLife, int minLife) {
        super(count);
        this.interval = interval;
        this.maxLife = maxLife;
        this.minLife = minLife;
    }

    public void start(int type) {
        particles.clear();
        for (int i = 0; i < getItemCount(); i++) {
            BaseParticle particle = newParticle(type);
            particle.node = getItem(i);
            particle.life = minLife + (float) Math.random() * Math.max(0, maxLife - minLife);
            particle.reset();
            particles.add(particle);
        }
    }
}
