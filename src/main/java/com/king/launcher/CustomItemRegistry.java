package com.king.launcher;

import java.util.ArrayList;

/**
 * The custom items put on the desktop (recently opened apps, tools): registered when placed, removed when
 * deleted, which ends the updates a removed item listens to.
 */
public class CustomItemRegistry {

    private final ArrayList<ContentRecord> items = new ArrayList<>();

    public void register(ContentRecord item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
    }

    public void remove(ContentRecord item) {
        items.remove(item);
        if (item instanceof PopupContent) {
            ((PopupContent) item).onUnregister();
        }
    }

    public boolean contains(ContentRecord item) {
        return items.contains(item);
    }
}
