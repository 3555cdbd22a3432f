/*
 * Wraps LauncherActivity2's availability checker in a Callable, so the check can be submitted
 * anywhere a Callable is accepted; it returns the checker's Boolean.
 */
package com.king.launcher;

import androidx.collection.util.core.l1II1l11Il;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class QueryCallable implements Callable {
    final LauncherActivity2 owner;

    QueryCallable(LauncherActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        return checkAvailable();
    }

    public Boolean checkAvailable() throws Exception {
        try {
            return owner.availabilityChecker.isAvailable();
        } catch (Exception e) {
            Boolean result = false;
            if (l1II1l11Il.lIIllII1l1(1840)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
    }

}
