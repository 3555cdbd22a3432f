package com.king.launcher;

import java.util.HashMap;

/** The loaded folders by key. */
class FolderRegistry {
    final HashMap<ItemKey, FolderItem> folders = new HashMap<>();

    void register(ItemKey key, FolderItem folder) {
        folders.put(key, folder);
    }
}
