package com.king.launcher;

import java.util.ArrayList;

import scene.event.listener.SceneListener;

/**
 * The desktop's 3D scenes (LauncherActivity2.getSceneManager()): which scene is shown now, and the
 * listeners (3D widgets) that follow a switch from one scene to another.
 */
public class SceneManager {

    private final ArrayList<SceneListener> listeners = new ArrayList<>();
    private int currentSceneIndex;

    public int getCurrentSceneIndex() {
        return currentSceneIndex;
    }

    public void addSceneListener(SceneListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSceneListener(SceneListener listener) {
        listeners.remove(listener);
    }

    /**
     * Switches to another scene: listeners hear the start (while the old scene is still current),
     * then the switch, then the end (with the new scene current).
     */
    public void switchTo(int to, boolean isVideo, boolean isNight2Day) throws Exception {
        int from = currentSceneIndex;
        ArrayList<SceneListener> copy = new ArrayList<>(listeners);
        for (SceneListener listener : copy) {
            listener.onSceneSwitchStart(from, to, isVideo, false, isNight2Day);
        }
        currentSceneIndex = to;
        for (SceneListener listener : copy) {
            listener.onSceneSwitched(from, to);
        }
        for (SceneListener listener : copy) {
            listener.onSceneSwitchEnd(from, to, isVideo, false, isNight2Day);
        }
    }

    /** The scene was put back to its start: listeners reset. */
    public void reset() {
        currentSceneIndex = 0;
        for (SceneListener listener : new ArrayList<>(listeners)) {
            listener.onSceneReset();
        }
    }
}
