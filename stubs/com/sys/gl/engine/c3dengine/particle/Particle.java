/** Stand-in for the 3D engine's particle sprite set: a fixed number of particle items; draws nothing. */
package com.sys.gl.engine.c3dengine.particle;

import com.sys.gl.engine.c3dengine.primitives.Object3d;

public class Particle extends Object3d {
    private final ParticleItem[] items;

    public Particle(int count) {
        this(count, false);
    }

    public Particle(int count, boolean useColors) {
        super(count * 4);
        items = new ParticleItem[count];
        for (int i = 0; i < count; i++) {
            items[i] = new ParticleItem();
        }
    }

    public ParticleItem getItem(int index) {
        return items[index];
    }

    public int getItemCount() {
        return items.length;
    }
}
