/*
 * Key listener for GLViews. It hands every key event to KeyNavigator.dispatchKeyNavigation and
 * returns that result, so an event counts as consumed exactly when the navigation helper reports
 * it as handled.
 */
package com.king.launcher;

import android.view.KeyEvent;

import androidx.constraintlayout.widget.l1Illll1ll;

import com.sys.gl.view.GLView;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.net.UnknownHostException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

class KeyListenerAdapter implements GLView.OnKeyListener {
    @Override
    public boolean onKey(GLView v, int keyCode, KeyEvent event) throws FileNotFoundException, InvalidClassException,
            NoSuchMethodException, UnknownHostException, DigestException {
        boolean handled = KeyNavigator.dispatchKeyNavigation(v, keyCode, event);
        if (l1Illll1ll.I1I1l1IlII(535512800L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }
}
