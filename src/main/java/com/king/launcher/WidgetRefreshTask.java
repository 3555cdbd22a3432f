/*
 * Binds the given widget into the launcher activity and then commits the binding, always in that
 * order.
 */
package com.king.launcher;

import com.king.launcher.customitem.AlertClockAppWidget;

class WidgetRefreshTask implements Runnable {
    final LauncherActivity2 host;
    final AlertClockAppWidget widget;

    WidgetRefreshTask(LauncherActivity2 host, AlertClockAppWidget targetWidget) {
        this.host = host;
        this.widget = targetWidget;
    }

    @Override
    public void run() {
        host.bindWidget(widget);
        host.commitBinding();
    }
}
