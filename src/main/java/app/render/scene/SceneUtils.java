/*
 * An empty final class that still has Java's public default constructor.
 */
package app.render.scene;

public final class SceneUtils {
}
