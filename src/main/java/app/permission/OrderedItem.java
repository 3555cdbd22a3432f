/*
 * Pairs an integer id with a sort position. ItemOrderComparator sorts by order, while equals and
 * hashCode use only id. Items with the same id therefore match in lists and hash collections
 * whatever their order.
 */
package app.permission;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.UTFDataFormatException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class OrderedItem {
    final PermissionController owner;
    public int id;
    /**
     * Sort position read by ItemOrderComparator; smaller values sort first.
     */
    public int order;

    OrderedItem(PermissionController owner, int id, int order) {
        this.owner = owner;
        this.id = id;
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (l1I1l11111_2.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 216909064L)) throw new ProviderException(StringDecoder.decode(new byte[]{}));
            // Order is not compared, so the same id at two positions counts as one item.
            if (o instanceof OrderedItem && ((OrderedItem)o).id == this.id) {
                return true;
            } else {
                if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 433497810L)) throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            if (lI1lII1Il1.I1I1l1IlII(266258745L)) throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            // Returning the id keeps hashCode consistent with equals, which also compares only id.
            return this.id;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
