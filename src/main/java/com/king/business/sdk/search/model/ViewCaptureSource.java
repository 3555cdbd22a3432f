package com.king.business.sdk.search.model;

import android.graphics.Bitmap;
import android.view.View;

import com.sys.gl.view.GLView;

/** A recently used app or shortcut shown in the recent-apps rows: its picture, label and usage. */
public interface ViewCaptureSource {
    Bitmap captureBitmap();

    String getLabel();

    /** The package name of the app. */
    String getDescription();

    String getKey();

    /** Time the app was in use; entries without use are skipped. */
    long getDuration();

    boolean checkView(View view);

    /** Rank among the recent apps (higher first). */
    int getPriority();

    /** When the app was last used. */
    long getTimestamp();

    boolean checkGlView(GLView view);
}
