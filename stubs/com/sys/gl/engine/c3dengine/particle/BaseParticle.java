/** Stand-in for one particle of the 3D engine's emitter: its sprite, position, age and life; moved by subclasses. */
package com.sys.gl.engine.c3dengine.particle;

public class BaseParticle {
    protected ParticleItem node = new ParticleItem();
    protected float posX;
    protected float posY;
    protected float posZ;
    protected float age;
    protected float life = 100;
    protected float fadeInRatio = 0.2f;
    protected final int type;
    protected final float speed;
    private final Particle3DBase system;
    private boolean alive = true;

    public BaseParticle(Particle3DBase system, int type, float speed) {
        this.system = system;
        this.type = type;
        this.speed = speed;
    }

    public void setPosition(float x, float y, float z) {
        posX = x;
        posY = y;
        posZ = z;
        node.setPosition(x, y, z);
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public void reset() {
        age = 0;
        alive = true;
    }

    public boolean update(long millisSinceLastUpdate) {
        age++;
        return alive;
    }
}
