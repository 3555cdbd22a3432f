/*
 * A non-instantiable holder that declares no members besides its constructor.
 */
package app.render.scene;

public final class SceneConstants {

    private SceneConstants() {}
}
