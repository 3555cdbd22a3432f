package app.theme.preview;

/** The one preview scene controller ({@link InstanceHolder}). */
class SceneController {
    static SceneController getInstance() {
        return InstanceHolder.instance;
    }
}
