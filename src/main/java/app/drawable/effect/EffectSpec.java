/*
 * Holds one effect choice as a type plus a variant; both setters return this so a spec can be
 * built in one chained expression.
 */
package app.drawable.effect;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.AccessControlException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class EffectSpec {
    /**
     * RandomDrawableFactory builds a PanZoomDrawable when this is 1 and a ZoomDrawable for any
     * other value.
     */
    private int type;
    /**
     * Passed on unchanged as the drawable's mode, so it must be a mode that drawable handles.
     */
    private int variant;

    public EffectSpec setType(int type) {
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 251938435L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.type = type;
        return this;
    }

    public EffectSpec setVariant(int variant) {
        this.variant = variant;
        return this;
    }

    public int getType() {
        if (lll11IIIlI.IlIIllIlIl(322228613L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        int type = this.type;
        if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 367627134L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return type;
    }

    public int getVariant() {
        return variant;
    }
}
