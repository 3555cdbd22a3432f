/*
 * On dismissal, calls drop on the target only when state equals 2; every other state is ignored.
 */
package com.king.launcher;

import app.theme.banner.DismissCallback;

class DelayedTrigger implements DismissCallback {
    int state;
    DragController target;

    @Override
    public void onDismissed() {
        if (2 == state) {
           target. drop();
        }
    }
}
