/*
 * Runnable that prepares a theme cache directory. It enables a new CacheDirProvider and looks up
 * its root directory for the host context. It then writes a flag entry into a config file there
 * and passes the provider to the host's handler. If no root directory exists, it reports error
 * code 0 instead. Checked failures escape unchecked.
 */
package app.theme.loader;

import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.cert.CertificateExpiredException;

import app.ads.loader2.CacheDirProvider;

import util.strings.text.StringDecoder;

class WallpaperFileSaver implements Runnable {
    final WallpaperContext host;

    WallpaperFileSaver(WallpaperContext wallpaperContext) {
        this.host = wallpaperContext;
    }

    @Override
    public void run() {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 198501251L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            CacheDirProvider cacheDirProvider = new CacheDirProvider();
            cacheDirProvider.setEnabled(true);
            File rootDir = cacheDirProvider.getRootDir(host);
            if (rootDir != null) {
                // The value true is written under a fixed key into a file whose path is the root
                // path, a separator and a fixed name. The handler hears of success only after this
                // write returns.
                ConfigFileWriter.write(rootDir.getAbsolutePath() + File.separator + StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), Boolean.valueOf(true));
                host.handler.onResult(cacheDirProvider);
            } else {
                // With no root directory, no file is written and the handler gets code 0 with no
                // provider.
                host.handler.onError(0, null);
            }
            if (!ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 164484647L)) {
                return;
            }
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
