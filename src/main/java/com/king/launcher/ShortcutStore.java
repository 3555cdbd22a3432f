/*
 * Contract for a shortcut collection with a flat ViewEntry list and a map grouping entries by
 * ChildrenProvider, plus load, add, remove, clear and size.
 */
package com.king.launcher;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public interface ShortcutStore {
    /**
     * Interface fields are implicitly static final, so every implementation shares these same two
     * instances.
     */
    ArrayList<ViewEntry> items = new ArrayList<>();
    LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> groups = new LinkedHashMap<>();

    void load() throws InstantiationException, GeneralSecurityException;

    boolean add(ViewEntry shortcutInfo, ChildrenProvider keyinfo);

    void clear();

    boolean remove(ViewEntry folder, ChildrenProvider keyinfo);

    int size();

    List<ViewEntry> getItems();
    LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> getGroups();
}
