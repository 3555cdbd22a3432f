/*
 * Comparator that orders GLViews by the timeout of the ContentRecord stored as each view's tag,
 * ascending. compare casts both arguments to GLView and delegates to compareTags, rethrowing any
 * failure unchanged.
 */
package app.pager;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.ContentRecord;
import com.sys.gl.view.GLView;

import java.security.cert.CertStoreException;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class TagComparator2 implements Comparator {
    final ErrorReporter owner;

    TagComparator2(ErrorReporter errorReporter) {
        this.owner = errorReporter;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9463)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            int compareTags = compareTags((GLView) obj, (GLView) obj2);
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 161291355L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return compareTags;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int compareTags(GLView gLView, GLView gLView2) {
        // Subtraction is negative when the first timeout is smaller: timeouts 5 and 9 give -4, so
        // the first view sorts earlier. A tag that is not a ContentRecord fails with
        // ClassCastException, a null tag with NullPointerException.
        return ((ContentRecord) gLView.getTag()).timeout - ((ContentRecord) gLView2.getTag()).timeout;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
