/*
 * Guava Function that maps a push data entry to its id string. apply casts its argument to
 * InternalDataBean.DatasBean and delegates to extractId, so an argument of any other type fails
 * with ClassCastException; every throwable is rethrown unchanged.
 */
package app.pager;

import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lIIIlI1III;

import com.google.common.base.Function;
import com.king.launcher.internal_push.entity.InternalDataBean;

import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class IdExtractor implements Function {
    final ItemGroup owner;

    IdExtractor(ItemGroup itemGroup) {
        this.owner = itemGroup;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        try {
            if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 181614931L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            // A null obj passes the cast and then fails inside extractId when getId is called on
            // it.
            String extractId = extractId((InternalDataBean.DatasBean) obj);
            if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return extractId;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns the bean's id from getId and can also return null, so code mapping a list of beans
     * through this function must accept null ids.
     */
    public String extractId(InternalDataBean.DatasBean datasBean) {
        String id = datasBean.getId();
        if (lIIIlll1l1.I111l1l1l1(177193320L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            id = null;
        }
        return id;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
