package app.scene.provider;

import android.os.Looper;
import android.os.Message;

/**
 * Keeps which {@link Scene} is open now, for all the app's processes (they ask through
 * {@link SceneProvider}). A scene opened and never closed is dropped after {@link #SCENE_TIMEOUT_MS}.
 * States: {@link #STATE_OPEN} while the scene asked about is the open one, else {@link #STATE_CLOSED}.
 */
public final class SceneManager {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;

    static final int MSG_TIMEOUT = 1000;
    static final long SCENE_TIMEOUT_MS = 60_000L;

    private static volatile SceneRecord current;
    private static SceneHandler handler;

    private SceneManager() {
    }

    public static synchronized void initialize() {
        if (handler == null) {
            handler = new SceneHandler(Looper.getMainLooper());
        }
    }

    public static SceneRecord getCurrent() {
        return current;
    }

    public static void setCurrent(SceneRecord record) {
        current = record;
    }

    public static int getSceneState(Scene scene) {
        SceneRecord record = current;
        return record != null && record.getSceneValue() == scene ? STATE_OPEN : STATE_CLOSED;
    }

    public static void sceneOpened(Scene scene) {
        initialize();
        current = new SceneRecord(scene, System.currentTimeMillis());
        handler.removeMessages(MSG_TIMEOUT);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, scene), SCENE_TIMEOUT_MS);
    }

    public static void sceneClosed(Scene scene) {
        SceneRecord record = current;
        if (record != null && record.getSceneValue() == scene) {
            current = null;
            if (handler != null) {
                handler.removeMessages(MSG_TIMEOUT, scene);
            }
        }
    }

    public static void onSceneOpened(Scene scene) {
        sceneOpened(scene);
    }

    public static void onSceneClosed(Scene scene) {
        sceneClosed(scene);
    }
}
