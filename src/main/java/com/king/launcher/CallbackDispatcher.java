package com.king.launcher;

/** The loader's step that hands objects to the desktop. */
class CallbackDispatcher {
    final HostContainer source;

    CallbackDispatcher(HostContainer source) {
        this.source = source;
    }
}
