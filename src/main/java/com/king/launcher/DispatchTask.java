/*
 * Runnable that places one pending item through the dispatcher's delegate, picking the place
 * overload by the item's kind and passing the stored time bounds and the dispatcher's animate
 * setting. Kind 1 is placed by component name, kind 4 as a widget together with the target's scale
 * values, and any other kind raises IllegalStateException. Exceptions, checked ones included, are
 * rethrown undeclared through sneakyThrow.
 */
package com.king.launcher;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

/**
 * Runnable wrapper for dispatching a single layout item.
 */
class DispatchTask implements Runnable {

    final ItemPlacer dispatcher;
    final PendingItemInfo item;
    final ContentRecord target;
    final long startTime;
    final long endTime;

    DispatchTask(ItemPlacer dispatcher, PendingItemInfo item,
                        ContentRecord target, long startTime, long endTime) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.target = target;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        try {
            // Dispatch based on item kind
            switch (item.kind) {
                case 1:
                    // Static view
                    dispatcher.delegate.place(
                            item.componentName, startTime, endTime,
                            dispatcher.config.animate, null);
                    break;

                case 4:
                    // Widget — needs scale info
                    int[] scaleInfo = new int[]{target.scaleX, target.scaleY};
                    // The cast assumes every kind-4 item is a WidgetItemInfo; if one is not, the
                    // ClassCastException escapes through the catch below.
                    dispatcher.delegate.place(
                            (WidgetItemInfo) item, startTime, endTime,
                            dispatcher.config.animate, scaleInfo, null);
                    break;

                default:
                    // Unknown kinds fail fast, and the message ends with the offending kind value.
                    throw new IllegalStateException(
                            StringDecoder.decode(new byte[]{}) + item.kind);
            }
            if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
