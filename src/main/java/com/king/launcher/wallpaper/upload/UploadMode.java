package com.king.launcher.wallpaper.upload;

/** How a picture is uploaded: as is, as plain picture data, as a new item or as an update. */
public enum UploadMode {
    DEFAULT,
    PLAIN,
    CREATE,
    UPDATE;

    public boolean matches(UploadMode mode) {
        return this == mode;
    }
}
