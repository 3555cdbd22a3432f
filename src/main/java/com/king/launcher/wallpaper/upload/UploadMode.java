package com.king.launcher.wallpaper.upload;

public enum UploadMode {
}
