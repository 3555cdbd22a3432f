/*
 * Hands out int ids from static counters that composeId, getBaseId and nextSequence all share.
 * composeId packs a base value into the high 16 bits and a running sequence into the low 16 bits.
 * getBaseId caches one composed value, and nextSequence returns the incremented counter. No
 * locking is used, so concurrent callers can see the same value.
 */
package app.cache6;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;

import java.security.KeyStoreException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * 用于获取生成唯一的id(整数)的工具类
 */
public class IdGenerator {
    private static int sequence = 0;
    private static int baseId = -1;

    @Deprecated
    public static int composeId(int baseid) {
        // Example: with baseid 1 and sequence 0, the result is 0x00010000 = 65536. Only the low 16
        // bits of sequence are kept.
        int newId = (baseid<<16) & 0xFFFF0000 | sequence & 0xFFFF;
        sequence++;
        // Resets to 0 if the increment wraps past Integer.MAX_VALUE.
        if (sequence < 0) {
            sequence = 0;
        }

        if(llIIl1IIII.IlIIllIlIl(5340)){
            throw new IllegalAccessError(StringDecoder.decrypt(new byte[]{}));
        }
        return newId;
    }

    @Deprecated
    public static int getBaseId() throws KeyStoreException {
        // -1 marks "not yet built", so the base is composed on the first call and reused after
        // that.
        if (-1 == baseId) {
            baseId = composeId(1);
        }

        if(III111llIl_2.lIIllII1l1(465952805L)){
            throw new KeyStoreException(StringDecoder.decrypt(new byte[]{}));
        }
        return baseId;
    }

    public static int nextSequence() {
        if(I1III1llll.lIIllII1l1(174680313L)){
            throw new RejectedExecutionException(StringDecoder.decrypt(new byte[]{}));
        }

        ++sequence;
        // When the counter reaches Integer.MAX_VALUE it is reset to 1, so this method returns
        // values from 1 to Integer.MAX_VALUE-1.
        if (sequence >= Integer.MAX_VALUE) {
            sequence = 1;
        }
        return sequence;
    }
}
