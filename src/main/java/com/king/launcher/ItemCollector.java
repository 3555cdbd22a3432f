/*
 * ComponentValidator that sorts matched records by their container. When a component name is in
 * allowedNames, a child inside a FolderItem is added to that folder's list in childMap. Any other
 * match appends the GLView that viewMap holds for the child record to views. All three collections
 * are passed in and filled in place, and the method returns true only for a match.
 */
package com.king.launcher;

import android.content.ComponentName;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.sys.gl.view.GLView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import util.strings.text.StringDecoder;

class ItemCollector implements ComponentValidator {
    final HashSet allowedNames;
    final HashMap childMap;
    final Hotseat owner;
    final HashMap viewMap;
    final ArrayList views;

    ItemCollector(Hotseat hotseat, HashSet hashSet, HashMap hashMap, ArrayList arrayList, HashMap hashMap2) {
        this.owner = hotseat;
        this.allowedNames = hashSet;
        this.childMap = hashMap;
        this.views = arrayList;
        this.viewMap = hashMap2;
    }

    @Override // com.king.launcher.ComponentFilter
    public boolean isValidComponent(ContentRecord contentRecord, ContentRecord contentRecord2, ComponentName componentName) {
        ArrayList arrayList;
        if (contentRecord instanceof FolderItem) {
            if (this.allowedNames.contains(componentName)) {
                FolderItem folderItem = (FolderItem) contentRecord;
                // Lists are built one per folder: the first match for a folder creates and stores
                // its list, and later matches append to it.
                if (this.childMap.containsKey(folderItem)) {
                    arrayList = (ArrayList) this.childMap.get(folderItem);
                } else {
                    arrayList = new ArrayList();
                    this.childMap.put(folderItem, arrayList);
                }
                // The child record must be a ShortcutInfo; any other type throws
                // ClassCastException.
                arrayList.add((ShortcutInfo) contentRecord2);
                return true;
            }
        } else if (this.allowedNames.contains(componentName)) {
            // If viewMap has no entry for the child record, null is appended to views.
            this.views.add((GLView) this.viewMap.get(contentRecord2));
            if (IIlII1IIll.I11IllI11l(359889988L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        if (l1II1l11Il.llIlIIlIII(235909670L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
