package com.king.launcher;

/** Frees the widget id of a deleted desktop widget in the widget host, off the main thread. */
class WidgetDeleteThread extends Thread {
    final DropDeleteZone owner;
    final WidgetHostManager host;
    final ShortcutItem item;

    WidgetDeleteThread(DropDeleteZone owner, String name, WidgetHostManager host, ShortcutItem item) {
        super(name);
        this.owner = owner;
        this.host = host;
        this.item = item;
    }

    @Override
    public void run() {
        host.deleteWidgetId(item.slot);
    }
}
