/*
 * Static helpers that pass a slice of a byte array, bounded by s and e, to GzipUtil and return
 * null instead of propagating an IOException.
 */
package app.async.task;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

public final class ByteBlockUtils {
    /**
     * Returns GzipUtil.compress output for the range, or null when that call throws IOException.
     */
    public static byte[] unwrapBlock(byte[] data, int s, int e) {
        try {
            byte[] output;
            try {
                output = GzipUtil.compress(data, s, e);
            } catch (IOException e1) {
                if (l11I11I11l.IlIIllIlIl(9965)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (lI1l1lIlIl.IIl1lI1IIl(3446)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return output;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns GzipUtil.decompress output; on IOException the catch leaves output at its initial
     * null, which is then returned.
     */
    public static byte[] wrapBlock(byte[] data, int s, int e) {
        byte[] output = null;
        try {
            output = GzipUtil.decompress(data, s, e);
        } catch (IOException e1) {
        }
        return output;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
