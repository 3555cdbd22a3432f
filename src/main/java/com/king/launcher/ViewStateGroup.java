/*
 * Keeps two ViewBounds for each GLView, a live one and a snapshot, so that a set of view layouts
 * can be saved and restored together. register adds a view with its live bounds and a fresh
 * snapshot. commit copies each live state into its snapshot, and revert copies the snapshots back,
 * so revert restores what the latest commit saved.
 */
package com.king.launcher;

import androidx.appcompat.app.I11IIlIll1;

import com.sys.gl.view.GLView;

import java.security.InvalidParameterException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import util.strings.text.StringDecoder;

class ViewStateGroup {

    int offsetX;
    int offsetY;

    int width;
    int height;

    final AnchorView owner;
    boolean active;
    HashMap<GLView, ViewBounds> viewStates;
    /**
     * Holds the snapshot for each key of viewStates. register fills both maps together, so the
     * lookups in commit and revert always find a partner.
     */
    private HashMap<GLView, ViewBounds> snapshotStates;

    ArrayList<GLView> views;

    ViewStateGroup(AnchorView anchorView) {
        this.owner = anchorView;
        viewStates = new HashMap<GLView, ViewBounds>();
        snapshotStates = new HashMap<GLView, ViewBounds>();
        views = new ArrayList<GLView>();
        active = false;
    }


    void commit() {
        Set<GLView> keys = viewStates.keySet();
        for (GLView key : keys) {
            ViewBounds payload = viewStates.get(key);
            ViewBounds snapshot = snapshotStates.get(key);
            payload.copyTo(snapshot);
        }
        if (I11IIlIll1.I1lIIlIl1l(168787887L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    void revert() {
        if (lI1l1lIlIl.IIIIIlIllI(2947)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Before any commit, this writes the fresh snapshots made in register into the caller's
        // own ViewBounds objects, changing them in place.
        Set<GLView> keys = snapshotStates.keySet();
        for (GLView key : keys) {
            ViewBounds snapshot = snapshotStates.get(key);
            ViewBounds payload = viewStates.get(key);
            snapshot.copyTo(payload);
        }
    }

    void register(GLView view, ViewBounds state) {

        // Store the original state
        viewStates.put(view, state);

        // Create a state object for the snapshot
        ViewBounds snapshot = new ViewBounds(owner);
        snapshotStates.put(view, snapshot);

        // And add it to the list of views
        views.add(view);
    }

    int area() {
        // For example, a width of 40 and a height of 30 give 1200.
        int result = width * height;
        if (I11I1ll1l1.I1I1l1IlII(374267233L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
