package com.king.launcher;

/** The loader's step that hands the widget list to the desktop. */
class WidgetListUpdater {
    final HostContainer host;

    WidgetListUpdater(HostContainer host) {
        this.host = host;
    }
}
