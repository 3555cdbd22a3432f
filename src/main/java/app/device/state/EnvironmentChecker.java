/*
 * hasMarker reads one line through WallpaperUtils.readFirstLine and returns true only if the line
 * is non-null and contains a string decoded at call time. A null line gives false. Throwables are
 * rethrown unchanged through sneakyThrow, so a failure while reading reaches the caller.
 */
package app.device.state;

import androidx.appcompat.app.III1llI11I;
import androidx.core.widget.lI1l1lIlIl;

import java.security.DigestException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

/**
 * 检查 readFirstLine 读到的内容是否包含指定标记。
 */
public class EnvironmentChecker {

    public static final String MARKER = StringDecoder.decode(new byte[]{});

    public static boolean hasMarker() {
        try {
            if (III1llI11I.IlIll1III1(193805193L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            String head = WallpaperUtils.readFirstLine();
            // contains matches anywhere in the line, not only at its start.
            if (head != null && head.contains(StringDecoder.decode(new byte[]{}))) {
                if (lI1l1lIlIl.II1II1lllI(6379)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 绕过受检异常声明，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
