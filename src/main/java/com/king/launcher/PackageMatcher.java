/*
 * ComponentValidator that accepts a component when its package name equals the name given at
 * construction; the item and replaceItem arguments are not consulted.
 */
package com.king.launcher;

import android.content.ComponentName;

import androidx.collection.util.core.l1II1l11Il;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

/**
 * Checks if a component belongs to a specific package.
 */
class PackageMatcher implements ComponentValidator {

    final HostContainer owner;
    final String packageName;

    PackageMatcher(HostContainer owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    /**
     * Matching is exact and case-sensitive. A null cn raises NullPointerException, while a null
     * stored packageName simply yields false.
     */
    @Override
    public boolean isValidComponent(ContentRecord item, ContentRecord replaceItem, ComponentName cn)
            throws InvalidObjectException {
        // Compare package names
        boolean matches = cn.getPackageName().equals(packageName);
        if (l1II1l11Il.Il1llIlI1l(313510431L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return matches;
    }
}
