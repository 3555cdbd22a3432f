package com.king.launcher;

/** The loader's step that hands a range of items to the desktop. */
class ItemsHolder {
    final HostContainer controller;

    ItemsHolder(HostContainer controller) {
        this.controller = controller;
    }
}
