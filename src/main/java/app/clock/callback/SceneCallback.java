package app.clock.callback;

/** What a 3D clock scene asks of its host: drop what it shows and fetch the weather again. */
public interface SceneCallback {
    void resetScene();
}
