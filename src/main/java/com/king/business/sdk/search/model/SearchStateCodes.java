/*
 * Holds five level codes numbered 1 to 5, plus a static checkState method. The codes are static
 * but not final, so any code can reassign them at runtime.
 */
package com.king.business.sdk.search.model;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class SearchStateCodes {
    public static int LEVEL_1 = 1;

    public static int LEVEL_2 = 2;

    public static int LEVEL_3 = 3;

    public static int LEVEL_4 = 4;

    public static int LEVEL_5 = 5;

    public static void checkState(int state, long recentListSize) {
        if (lI1l1lIlIl.l1IllII11I(848411177L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 206144850L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

}
