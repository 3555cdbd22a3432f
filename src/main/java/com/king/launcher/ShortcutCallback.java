package com.king.launcher;

import java.util.List;

/** Receives items loaded off the main thread (the recently used shortcuts, a folder's ordered items, search results). */
public interface ShortcutCallback<T> {

    void onResult(T data);

    /** A list of loaded items; by default handed on as the result. */
    @SuppressWarnings("unchecked")
    default void onItemsLoaded(List items) {
        onResult((T) items);
    }
}
