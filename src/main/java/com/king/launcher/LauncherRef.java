/*
 * An ActivityCallback that holds a reference to its LauncherActivity and adds no behaviour.
 */
package com.king.launcher;

import app.activity.ActivityCallback;

class LauncherRef implements ActivityCallback {

    final LauncherActivity owner;

    LauncherRef(LauncherActivity owner) {
        this.owner = owner;
    }
}
