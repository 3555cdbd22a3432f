/*
 * Callable whose call returns the Boolean from isEnabled, keeping the TaskRunner it was built for.
 */
package com.king.launcher;

import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.AccessControlException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class EnabledChecker2 implements Callable {
    final TaskRunner owner;

    EnabledChecker2(TaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        if (lIll11Illl.I1lIIlIl1l(499)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return this.isEnabled();
    }

    public Boolean isEnabled() throws Exception {
        // Starts as true, and the only other result is null, so a caller that unboxes the value to
        // boolean must handle null first.
        Boolean enabled = true;
        if (Ill11l1I1I.Il1llIlI1l(742851793L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return enabled;
    }
}
