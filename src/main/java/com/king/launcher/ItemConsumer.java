package com.king.launcher;

/** Takes the items of a list one by one. */
interface ItemConsumer {
    void apply(ItemEntry entry);
}
