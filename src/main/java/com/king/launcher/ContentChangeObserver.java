/*
 * Forwards every content change notification to the launcher's handleContentChange, whatever the
 * selfChange flag.
 */
package com.king.launcher;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

class ContentChangeObserver extends ContentObserver {
    final LauncherActivity2 launcher;
    public ContentChangeObserver(LauncherActivity2 launcher) {
        // The no-argument Handler binds to the constructing thread's Looper, so this must be built
        // on a looper thread, and onChange is then delivered there.
        super(new Handler());
        this.launcher = launcher;
    }

    @Override
    public void onChange(boolean selfChange) {
        launcher.handleContentChange();
        if (I1I11II1lI.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                195613238L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
