/** The 3D theme parser's page-turn effect element: takes the scroll direction, time step, movement and matrix it is updated with. */
package com.lorledex.parser.lib.element;

import com.lorledex.parser.lib.Theme3DProxy;

public class ElementEffectCore extends Element {
    private int direction;
    private int dt;
    private float deltaX;
    private float posX;

    public ElementEffectCore(Theme3DProxy proxy) {
        super(proxy);
    }

    public void update(int direction, int dt, float deltaX, float posX, float[] matrix) {
        if (isReleased() || isPaused()) {
            return;
        }
        this.direction = direction;
        this.dt = dt;
        this.deltaX = deltaX;
        this.posX = posX;
        this.matrix = matrix;
    }
}
