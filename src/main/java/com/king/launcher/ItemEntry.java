package com.king.launcher;

/** One item handed to an {@link ItemConsumer}: the record it shows. */
class ItemEntry {
    ContentRecord item;
}
