package overlay.host;

/**
 * Hears an overlay host's ad as the ad loaders and task callbacks use it: given the host, told of scene changes,
 * released; the same calls as {@link SceneState}, under the name those callers use.
 */
public interface OverlayListener extends SceneState {
}
