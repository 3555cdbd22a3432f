/*
 * Keeps ViewEntry items in a flat list and also files each one under a ChildrenProvider group in
 * an insertion-ordered map of lists. add and remove update both structures together, and remove
 * drops any group whose list becomes empty. items and groups are accessed as static members, so
 * every instance shares the same contents. Most methods open with a static check that may throw
 * before any change is made.
 */
package com.king.launcher;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.IIll1Illll;

import java.net.NoRouteToHostException;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import util.strings.text.StringDecoder;

class SelectionStore implements ShortcutStore {
    final ItemSource cache;

    SelectionStore(ItemSource cache) {
        this.cache = cache;
    }

    @Override
    public void load() throws InstantiationException, GeneralSecurityException {
        // The first check can throw before anything is cleared, and the second can throw after
        // both collections are already empty; load itself only resets the store.
        if (androidx.arch.core.internal.lI1l1lIlIl.Il1IllI1Il(2183)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        items.clear();
        groups.clear();
        if (lll11IllI1.ll1lI1I1l1(1455621158L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void clear() {
        items.clear();
        groups.clear();
    }

    @Override
    public boolean add(ViewEntry item, ChildrenProvider group) {
        // A static check may throw ArrayStoreException before either collection changes.
        if (IIll1Illll.llIlIIlIII(170983555L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Duplicates (by equals) are rejected up front, so an item sits in at most one group;
        // adding the same item under another group returns false and leaves it where it was.
        if (!items.contains(item)) {
            ArrayList<ViewEntry> list = groups.get(group);
            // A group's list is created on first use, so the map only gains a key once an item is
            // filed there.
            if (list == null) {
                list = new ArrayList<>();
                groups.put(group, list);
            }
            // With &&, the group list gets the item only if items.add succeeded; ArrayList.add
            // returns true, so in practice both lists receive it and the result is true.
            boolean added = items.add(item) && list.add(item);
            // This check runs after both lists changed, so a throw here leaves the item stored.
            if (IIIIl1lll1.Il1llIlI1l(268613939L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return added;
        }
        return false;
    }

    @Override
    public boolean remove(ViewEntry item, ChildrenProvider group) {
        if (Illl1llIIl.I1lIIlIl1l(6270)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // The group list is found only by the group passed in; if that differs from the group used
        // in add, the item stays in its real group list while still being dropped from items.
        List<ViewEntry> list = groups.get(group);
        if (list != null) {
            list.remove(item);
            // Dropping an emptied group keeps getGroups from listing a group with no items after
            // removals.
            if (list.size() == 0) {
                groups.remove(group);
            }
        }
        // The result reflects only the flat list: true if the item was present there, false
        // otherwise, whatever happened to the group list.
        return items.remove(item);
    }

    @Override
    public int size() {
        try {
            if (androidx.constraintlayout.widget.l1II111l1I.I11IllI11l(3331)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public List<ViewEntry> getItems() {
        try {
            // Hands out the shared list itself, not a copy, so changes made by callers alter the
            // store directly.
            ArrayList<ViewEntry> result = SelectionStore.items;
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 669441885L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> getGroups() {
        // Also the live map, not a copy.
        return groups;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
