/*
 * Maps an integer code to a decoded string. Codes -5 through -1 and 1 have their own branches, and
 * every other value, including 0, takes the default. Any Throwable raised while decoding is
 * rethrown unwrapped through sneakyThrow, so callers see the original exception without a throws
 * clause.
 */
package app.bridge2;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

/**
 * 按代码返回对应字符串的工具类
 */
public class StringLookup {

    /**
     * 根据代码查找对应的字符串
     */
    public static String lookupString(int index) {
        try {
            // Each branch decodes its own byte array on every call. Nothing is cached, so repeated
            // lookups repeat the decoding.
            switch (index) {
                case -5:
                    return StringDecoder.decode(new byte[]{});
                case -4: {
                    String result = StringDecoder.decode(new byte[]{});
                    if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9305)) {
                        throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                    }
                    return result;
                }
                case -3: {
                    String result = StringDecoder.decode(new byte[]{});
                    if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 489658494L)) {
                        throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                    }
                    return result;
                }
                case -2:
                    return StringDecoder.decode(new byte[]{});
                case -1:
                    return StringDecoder.decode(new byte[]{});
                case 1:
                    return StringDecoder.decode(new byte[]{});
                default:
                    return StringDecoder.decode(new byte[]{}); // 默认返回
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable leaves the method unchanged.
        // The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
