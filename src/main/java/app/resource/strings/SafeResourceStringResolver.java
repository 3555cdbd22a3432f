/*
 * Resolves an expression by looking up a prefixed name among another package's string resources,
 * and returns the input unchanged when it lacks PREFIX. The looked-up string is held in result
 * until a further check has passed. Checks on odd-named helpers can throw at entry, inside
 * getResourceId and after the lookup. Only exceptions raised inside the try block fall back to the
 * original expression.
 */
package app.resource.strings;

import android.content.Context;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;

import com.king.launcher.DesktopManager;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class SafeResourceStringResolver implements StringResolver {

    private static final String PREFIX = StringDecoder.decode(new byte[]{});

    @Override
    public String resolve(String expression) throws IOException {
        // This check is outside the try, so the IOException reaches the caller instead of falling
        // back to the expression.
        if (lI1l1lIlIl.IIlI1I1l11(1085882615L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        var context = DesktopManager.getInstance().getContext();
        String result;
        try {
            // A prefixed expression names a string resource of another package
            if (!expression.startsWith(PREFIX)) {
                return expression;
            }
            var resName = expression.substring(PREFIX.length());
            var packageContext = context.createPackageContext(StringDecoder.decode(new byte[]{}), Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            result = packageContext.getString(getResourceId(packageContext, resName));
        } catch (Exception e) {
            e.printStackTrace();
            // Any Exception lands here, including a missing package, a lookup miss, and the
            // ClassCastException or CertPathValidatorException from getResourceId; Errors are not
            // caught.
            return expression;
        }
        // This check sits after the try, so a StackOverflowError thrown here is never replaced by
        // the fallback, even though the lookup already succeeded.
        if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 292769548L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    private static int getResourceId(Context context, String resName) throws CertPathValidatorException {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10828)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // getIdentifier yields 0 when nothing matches; the caller's getString then fails on that
        // 0.
        int result = context.getResources().getIdentifier(resName, StringDecoder.decode(new byte[]{}), context.getPackageName());
        if (l1II111l1I.I11IllI11l(4303)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
