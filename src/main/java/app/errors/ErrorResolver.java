/*
 * Turns a provider's integer code into a StatusCode integer value, using one of two switch tables
 * chosen by the caller's flag. resolveCode is the only public entry point and forwards to
 * lookupPrimary or lookupFallback, which share no state and each hold their own mapping. In both
 * tables several input codes collapse onto one StatusCode, and unlisted codes yield CODE_DEFAULT.
 * Some cases first run a static check from another class and throw instead of returning when that
 * check is true. lookupFallback can also log a warning and return the literal 0 when its opening
 * check is true.
 */
package app.errors;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.belrofen.weather.request.model.StatusCode;

import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * Сопоставляет код поставщика со значением StatusCode по основной или резервной таблице.
 */
public class ErrorResolver {

    /**
     * Declares the union of checked exceptions the two tables can raise, and lookupPrimary's
     * CertificateEncodingException is covered here by its superclass CertificateException.
     * Unchecked throws such as LinkageError, ClassCastException or ArithmeticException are not
     * listed, so a caller that catches only the declared types will not catch them. Example:
     * resolveCode(3, true) gives CODE_3's value, while resolveCode(3, false) gives CODE_2's.
     */
    public static int resolveCode(int providerCode, boolean isPrimary) throws InvalidObjectException, NotActiveException, NotSerializableException, CloneNotSupportedException, NoSuchFieldException, BindException, PortUnreachableException, UnknownHostException, KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException {
        // true — основная таблица, false — резервная
        if (isPrimary) {
            // Any int is accepted, and values the table does not list, negatives included, reach
            // its default branch.
            return lookupPrimary(providerCode);
        } else {
            // The fallback table may answer 0 without consulting its switch, so a 0 from this path
            // does not show that a StatusCode matched.
            return lookupFallback(providerCode);
        }
    }

    /**
     * Maps code through a switch whose cases cover 0 to 47 except 23, 36 and 44, and those three
     * and every value outside 0..47 return CODE_DEFAULT. Several inputs share a result: 6, 7 and
     * 13 give CODE_6, 10 and 18 give CODE_10, 14 and 42 give CODE_14, and 19 and 24 give CODE_19.
     */
    private static int lookupPrimary(int code) throws NoSuchAlgorithmException, UnknownHostException, CertPathBuilderException, CertificateEncodingException, NoSuchProviderException, UnrecoverableEntryException, NotActiveException, BindException, InvalidObjectException, NotSerializableException {
        // Runs before the switch, so when this check is true every code, unmapped ones included,
        // ends in NoSuchAlgorithmException rather than a value.
        if(lIIIlll1l1.IlIll1III1(231324087L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        switch (code) {
            case 0: {
                // The result is fetched first, and the following check either lets it be returned
                // or throws UnknownHostException in its place. Every later block with a candidate
                // variable follows the same order.
                int candidate = StatusCode.CODE_0.value();
                if(III111llIl_2.lIIllII1l1(245101809L)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Codes 1 to 4 map straight to the StatusCode constant of the same number, with no
            // check.
            case 1: return StatusCode.CODE_1.value();
            case 2: return StatusCode.CODE_2.value();
            case 3: return StatusCode.CODE_3.value();
            case 4: return StatusCode.CODE_4.value();
            case 5: {
                int candidate = StatusCode.CODE_5.value();
                if(llIIl1IIII.I1I1l1IlII(9449)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 6: {
                int candidate = StatusCode.CODE_6.value();
                if(lI1l1lIlIl.Il1I1I1III(7203)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Code 7 returns CODE_6's value, the same result as codes 6 and 13, but without the
            // check that guards case 6.
            case 7: return StatusCode.CODE_6.value();
            case 8: {
                int candidate = StatusCode.CODE_8.value();
                if(androidx.core.graphics.sqlite.lI1l1lIlIl.l1Ill1lll1(1218)) {
                    // UnknownError is unchecked, so it is absent from the throws clause and passes
                    // through callers that catch only the declared exceptions.
                    throw new UnknownError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 9: {
                int candidate = StatusCode.CODE_9.value();
                if(lIll11Illl.I111l1l1l1(190287554L)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 10: {
                int candidate = StatusCode.CODE_10.value();
                // The check takes the string from StringDecoder.decode and a long, and its result
                // only decides between throwing NotSerializableException and returning CODE_10's
                // value.
                if(l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 1286560703L)) {
                    throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 11: return StatusCode.CODE_11.value();
            case 12: return StatusCode.CODE_12.value();
            case 13: return StatusCode.CODE_6.value();
            case 14: {
                int candidate = StatusCode.CODE_14.value();
                if(III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8572)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 15: {
                int candidate = StatusCode.CODE_15.value();
                if(IIIIlIll1l.I1lIIlIl1l(9936)) {
                    throw new BindException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 16: {
                int candidate = StatusCode.CODE_16.value();
                if(IIIl1I11Il.I1lIIlIl1l(583019398L)) {
                    throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 17: return StatusCode.CODE_17.value();
            case 18: {
                // Code 18 yields CODE_10's value, like code 10, but under its own check that
                // throws UnrecoverableEntryException.
                int candidate = StatusCode.CODE_10.value();
                if(lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 19: return StatusCode.CODE_19.value();
            case 20: return StatusCode.CODE_20.value();
            // 21 falls through to 22, so both share one result and one check. For example,
            // resolveCode(22, true) returns CODE_21's value when lIlIllIllI.I111l1l1l1(5648) is
            // false.
            case 21:
            case 22: {
                int candidate = StatusCode.CODE_21.value();
                if(lIlIllIllI.I111l1l1l1(5648)) {
                    throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Code 23 has no case and reaches the default, while 24 returns CODE_19's value, the
            // same as code 19.
            case 24: return StatusCode.CODE_19.value();
            case 25: {
                int candidate = StatusCode.CODE_25.value();
                if(ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 732959468L)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 26: return StatusCode.CODE_26.value();
            // 27 and 28 share code 25's result but pass through a separate check that throws
            // UnsupportedClassVersionError.
            case 27:
            case 28: {
                int candidate = StatusCode.CODE_25.value();
                if(lI1l1lIlII.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 4704)) {
                    throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // The pairs 29–30, 31–32 and later 37–38 fall through to the lower code's constant
            // without any check.
            case 29:
            case 30: return StatusCode.CODE_29.value();
            case 31:
            case 32: return StatusCode.CODE_31.value();
            case 33:
            case 34: {
                int candidate = StatusCode.CODE_33.value();
                if(l11IIl1l11.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Code 36 is not listed and so returns CODE_DEFAULT.
            case 35: return StatusCode.CODE_35.value();
            case 37:
            case 38: return StatusCode.CODE_37.value();
            case 39: {
                int candidate = StatusCode.CODE_39.value();
                if(III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1268)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 40: {
                int candidate = StatusCode.CODE_40.value();
                if(III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 41: {
                int candidate = StatusCode.CODE_41.value();
                if(lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4374)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 42: {
                // Code 42 returns CODE_14's value under its own check, which throws VerifyError
                // where code 14 throws LinkageError.
                int candidate = StatusCode.CODE_14.value();
                if(l1Illll1ll.lIIllII1l1(169437383L)) {
                    throw new VerifyError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 43: return StatusCode.CODE_43.value();
            // Code 44 is skipped, and 45 and 46 reuse the results of 39 and 41 without checks.
            case 45: return StatusCode.CODE_39.value();
            case 46: return StatusCode.CODE_41.value();
            case 47: {
                // Code 47 joins 37 and 38 on CODE_37 but adds a check those two lack.
                int candidate = StatusCode.CODE_37.value();
                if(lI1l1lIlIl.lIlIIllll1(727509956L)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Reached for 23, 36, 44 and any value below 0 or above 47.
            default: return StatusCode.CODE_DEFAULT.value();
        }
    }

    /**
     * Maps code through a second, smaller table in which 0, 1, 2, 15, 17, 19, 21, 22, 23, 35, 36
     * and 44 are absent and return CODE_DEFAULT. Several codes map differently from lookupPrimary:
     * 3 gives CODE_2, 6 gives CODE_10, 16 gives CODE_15, 24 gives CODE_25, and 39 and 45 give
     * CODE_11.
     */
    private static int lookupFallback(int code) throws KeyManagementException, NotActiveException, CertificateException, CloneNotSupportedException, PortUnreachableException, NoSuchFieldException {
        // When this check is true, the method writes a warning with android.util.Log.w and returns
        // the literal 0 for every input, bypassing StatusCode entirely.
        if(I1I11II1lI.lIIllII1l1(295)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        switch (code) {
            case 3: {
                // Code 3 resolves to CODE_2's value here, not to CODE_3 as in the primary table.
                int candidate = StatusCode.CODE_2.value();
                if(lIIl1Il1I1.I1I1l1IlII(864230423L)) {
                    throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 4: {
                int candidate = StatusCode.CODE_4.value();
                if(lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 5: return StatusCode.CODE_5.value();
            case 6: {
                int candidate = StatusCode.CODE_10.value();
                if(llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 4183)) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // Codes 7, 14 and 41 use the constants prefixed FALLBACK_, which the primary table
            // never returns.
            case 7: return StatusCode.FALLBACK_CODE_7.value();
            case 8: return StatusCode.CODE_8.value();
            case 9: {
                int candidate = StatusCode.CODE_9.value();
                // KeyManagementException can come from both code 9 and code 20, each behind its
                // own check.
                if(androidx.appcompat.app.lI1l1lIlIl.Il1I1IIll1(372132179L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 10: return StatusCode.CODE_10.value();
            case 11: {
                int candidate = StatusCode.CODE_11.value();
                if(lI1l1lIlII.III11I1II1(204921652L)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 12: {
                int candidate = StatusCode.CODE_12.value();
                if(l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                    throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 13: return StatusCode.CODE_6.value();
            case 14: return StatusCode.FALLBACK_CODE_14.value();
            // Code 15 has no case here, yet 16 returns CODE_15's value. Codes 17 and 19 are also
            // absent and fall to the default.
            case 16: return StatusCode.CODE_15.value();
            case 18: {
                int candidate = StatusCode.CODE_10.value();
                if(l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 20: {
                int candidate = StatusCode.CODE_20.value();
                if(l111lI1l1I.I1lIIlIl1l(433497810L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            // 24 joins 25 on CODE_25 here, where the primary table sends 24 to CODE_19. Codes 27
            // and 28 below reach the same value without a check.
            case 24:
            case 25: return StatusCode.CODE_25.value();
            case 26: {
                int candidate = StatusCode.CODE_26.value();
                if(androidx.arch.core.internal.lI1l1lIlIl.IIIIIlIllI(168368378L)) {
                    throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 27:
            case 28: return StatusCode.CODE_25.value();
            case 29:
            case 30: return StatusCode.CODE_29.value();
            case 31:
            case 32: return StatusCode.CODE_31.value();
            case 33:
            case 34: return StatusCode.CODE_33.value();
            case 37:
            case 38: return StatusCode.CODE_37.value();
            // Codes 39 and 45 both give CODE_11's value in this table, and only 45 sits behind a
            // check.
            case 39: return StatusCode.CODE_11.value();
            case 40: return StatusCode.CODE_40.value();
            case 41: return StatusCode.FALLBACK_CODE_41.value();
            case 42: return StatusCode.CODE_14.value();
            case 43: return StatusCode.CODE_43.value();
            case 45: {
                int candidate = StatusCode.CODE_11.value();
                if(I11I1I1lI1.IlIIllIlIl(1384671072L)) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 46: {
                // 46 shares FALLBACK_CODE_41 with 41, guarded by a check that throws the unchecked
                // CancellationException.
                int candidate = StatusCode.FALLBACK_CODE_41.value();
                if(l1l1l11III.I111l1l1l1(353959325L)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return candidate;
            }
            case 47: return StatusCode.CODE_37.value();
            // Reached for every code not listed above, including negatives and anything above 47.
            default: return StatusCode.CODE_DEFAULT.value();
        }
    }
}
