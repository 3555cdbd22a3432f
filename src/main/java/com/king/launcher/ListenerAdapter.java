/*
 * ViewListener that only holds its LauncherActivity2 and declares no methods of its own.
 */
package com.king.launcher;

import app.billing.view.ViewListener;

class ListenerAdapter implements ViewListener {
    final LauncherActivity2 owner;

    ListenerAdapter(LauncherActivity2 activity) {
        this.owner = activity;
    }
}
