/*
 * Component validator that accepts a component whose name appears in classNames and, on
 * acceptance, adds it to the selected set, so the sets passed in collect matches as a side effect.
 */
package com.king.launcher;

import android.content.ComponentName;

import com.king.launcher.customitem.CustomShortcutInfo;

import java.security.cert.CertPathValidatorException;
import java.util.HashSet;

import util.strings.text.StringDecoder;

class ShortcutFilter implements ComponentValidator {
    final Hotseat owner;
    final HashSet classNames;
    final HashSet selected;

    ShortcutFilter(Hotseat hotseat, HashSet hashSet, HashSet hashSet2) {
        owner = hotseat;
        classNames = hashSet;
        selected = hashSet2;
    }

    @Override
    public boolean isValidComponent(ContentRecord record, ContentRecord targetRecord, ComponentName componentName)
            throws CertPathValidatorException {
        if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(9859)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // For CustomShortcutInfo targets the class name is tried first; otherwise, or if it
        // misses, the package name is tried. A package name in classNames therefore accepts any
        // target type. Since selected is a set, a component accepted twice is stored once.
        if (targetRecord instanceof CustomShortcutInfo && classNames.contains(componentName.getClassName())) {
            selected.add(componentName);
            return true;
        }

        if (classNames.contains(componentName.getPackageName())) {
            selected.add(componentName);
            return true;
        }
        return false;

    }
}
