/*
 * Exposes a null-safe non-empty test for strings as a Function over Object. apply casts its
 * argument to String and returns the Boolean from isNonEmpty. Any throwable, including the checked
 * exceptions that isNonEmpty declares, is rethrown unchecked.
 */
package app.cache7;

import java.util.function.Function;

import android.text.TextUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.lIIIlI1III;

import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class NonEmptyStringFilter implements Function {
    @Override
    public Object apply(Object o){
        try {
            if(Il1IIl1lII.lIIllII1l1(3986)){
                throw  new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // A non-String argument fails this cast with ClassCastException, which passes through
            // the catch unchanged.
            return isNonEmpty((String) o);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Boolean isNonEmpty(String s) throws UnrecoverableEntryException,CertificateExpiredException {
        if(lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 546988075L))
            throw  new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        // TextUtils.isEmpty treats null and "" alike, so both yield false; a string of only spaces
        // has nonzero length and yields true.
        boolean asd=  !TextUtils.isEmpty(s);
        if(lIIIlI1III.ll1Il1I1I1(309706629L))
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        return asd;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
