/*
 * Asks the engine for a render, then has CEngine post the sprite's model with a delay of 300.
 */
package app.gl.scene;

import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;

class SceneInitRunnable implements Runnable {
    final Sprite3D sprite;
    SceneInitRunnable(Sprite3D sprite){
        this.sprite = sprite;
    }

    @Override
    public void run() {
        Engine.getInstance().requestRender();
        CEngine.getInstance().postDelayed(sprite.model, 300L);
    }
}
