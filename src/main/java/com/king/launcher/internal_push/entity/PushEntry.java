package com.king.launcher.internal_push.entity;

/**
 * The push scenes the launcher asks the push server for. Each has its scene id (the server's key),
 * a request flag bit, a preference key for its last fetch, and its fetch state.
 */
public enum PushEntry {
    PUSH_KEY(1),
    LISTENER_KEY(2),
    TYPE_PROMO_CARD(3),
    FOLDER(4),
    PRELOAD(5),
    JUMP_SCENE(6),
    PREVIEW_SCENE(7);

    /** The scene whose data is shown now (reported with clicks on pushed items). */
    public static PushEntry current = PUSH_KEY;

    private final int sceneId;
    private int time;
    private long updateTime;
    private boolean enabled = true;

    PushEntry(int sceneId) {
        this.sceneId = sceneId;
    }

    public static PushEntry fromSceneId(int sceneId) {
        for (PushEntry entry : values()) {
            if (entry.sceneId == sceneId) {
                return entry;
            }
        }
        return null;
    }

    public int getSceneId() {
        return sceneId;
    }

    /** The scene id as sent in requests and reports. */
    public int getCode() {
        return sceneId;
    }

    public int getValue() {
        return sceneId;
    }

    public int getConfigId() {
        return sceneId;
    }

    /** This scene's bit in a request's scene flags. */
    public int getFlag() {
        return 1 << ordinal();
    }

    public long getMask() {
        return 1L << ordinal();
    }

    /** Preference key of this scene's last fetch time. */
    public String getKey() {
        return "push_scene_" + sceneId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** A scene is fetched again once it has been marked stale (time or update time reset). */
    public boolean isRefreshable() {
        return time == 0 || updateTime == 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
