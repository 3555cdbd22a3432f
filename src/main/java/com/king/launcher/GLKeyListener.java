/*
 * Routes key events from a GLView to KeyNavigator.navigateWithKey, together with the screen
 * orientation from the view's resource configuration, and returns whether the navigator handled
 * the key.
 */
package com.king.launcher;

import android.view.KeyEvent;

import androidx.arch.core.internal.IIllII1Il1;

import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class GLKeyListener implements GLView.OnKeyListener {
    @Override
    public boolean onKey(GLView v, int keyCode, KeyEvent event) throws InvalidClassException, SyncFailedException,
            IllegalAccessException, NoSuchMethodException, UnknownHostException, NoSuchAlgorithmException {
        if (IIllII1Il1.I1I1l1IlII(3483)) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        // Orientation is read again on every key event, so a rotation between presses takes effect
        // on the next key.
        boolean handled = KeyNavigator.navigateWithKey(v, keyCode, event, v.getResources().getConfiguration().orientation);
        if (I11I1ll1l1.lIIllII1l1(54)) throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        return handled;
    }
}
