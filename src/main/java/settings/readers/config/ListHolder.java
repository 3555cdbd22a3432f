package settings.readers.config;

import app.settings.readers.BaseReader;

/** Reads whether the launcher shows its news entry badge over the home scenes (overlay.scene.SceneOverlay). */
public interface ListHolder extends BaseReader {
    boolean isEnabled();
}
