/*
 * Holder of a name, an untyped value and a tag, exposed only through getters that first run a
 * check. getName and getValue throw when their check is true.
 */
package app.loader.task;

import android.util.Log;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.cert.CRLException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class ConfigHolder
{
    private String name;
    private Object value;
    private String tag;

    public String getName() {
        if (lll11IIIlI.I1lIIlIl1l(9436)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {  }));
        }
        return this.name;
    }
    
    public Object getValue() throws CRLException {
        if (Il1Ill1lII.I11IllI11l(7459)) {
            throw new CRLException(StringDecoder.decode(new byte[] {  }));
        }
        return this.value;
    }
    
    public String getTag() {
        if (l111lI1l1I.lIIllII1l1(8443)) {
            // When the check is true, getTag logs and returns null instead of the tag, so callers
            // must handle null even when a tag is set.
            Log.i(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }));
            return null;
        }
        return this.tag;
    }
}
