/*
 * FormRequest subclass that keeps a reference to the ReportCall that created it and leaves
 * response parsing to the parent. parseNetworkResponse runs a guard check before and after
 * super.parseNetworkResponse. Any throwable from these steps is rethrown unchecked via
 * sneakyThrow, so checked exceptions escape without a throws clause.
 */
package app.report;

import app.net.request.FormRequest;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;

import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ErrorInfo;
import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.Response;

class ReportRequest extends FormRequest {
    /**
     * Set once in the constructor and not read anywhere in this class.
     */
    final ReportCall owner;
    public ReportRequest(ReportCall owner, String url, ResultCallback2 callback2, ImageRequestListener listener) {
        super(url, callback2, listener);
        this.owner = owner;
    }

    @Override
    protected Response<String> parseNetworkResponse(ErrorInfo errorInfo) {
        try {
            if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // The parent converts the ErrorInfo into a Response<String>, and this result is
            // returned unchanged.
            Response<String> res = super.parseNetworkResponse(errorInfo);
            if (lI1l1lIlIl.IlI1ll1IIl(328969294L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return res;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
