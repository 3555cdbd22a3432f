package com.king.launcher;

public interface LauncherMarker {
}
