/*
 * Holds five settings that ConfigBuilder writes directly through package-private fields. getCount
 * and getTimeout run guard checks that can throw or return 0 in place of the stored value; the
 * other getters return fields as stored.
 */
package app.config.builder;

import android.util.Log;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;

import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.lIIIlll1l1;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class Config {

     int timeout;
     int limit;
     int count;
     /**
      * Starts at 1; the other numbers stay 0 until a setter writes them.
      */
     int mode = 1;
     String label;

    // Getters
    public int getCount() {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 2228)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        int count = this.count;
        // When this check passes, a warning is logged and 0 is returned, hiding the stored count.
        if (lIIIlll1l1.Il1llIlI1l(232607184L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public int getMode() {
        return mode;
    }

    /**
     * SneakyThrows lets the checked exception below escape without a throws clause.
     */
    @SneakyThrows
    public int getTimeout() {
        if (I1l1IIl111.lIIllII1l1(166113515L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        int timeout = this.timeout;
        // A passing check logs an error and returns 0; the field keeps its value.
        if (IIlII1IIll.I111l1l1l1(226242980L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            timeout = 0;
        }
        return timeout;
    }

    public String getLabel() {
        return label;
    }
}
