package app.render.scene;

import com.sys.gl.engine.c3dengine.primitives.Object3d;

/** Random wobble rotation applied to a single object. */
public class WobbleRotator extends IconContainer {
    /** Random initial offset so icons don't wobble in lockstep. */
    double x = Math.random() * Math.PI;
    double y = Math.random() * Math.PI;
    double stepX = 0.031415926535897934;
    double stepY = 0.020943951023931956;

    public WobbleRotator(ThemeColorAnimator animator, Object3d object) {
        super(animator, object);
    }

    @Override
    public void onDrawStart() {
        rotation().x = (float) (Math.sin(x) * 10.0);
        rotation().y = (float) (Math.sin(y) * 10.0);
        x += stepX;
        y += stepY;
    }
}
