/*
 * Runnable that later calls LiveWallpaperView.loadWallpaper with the visibility flag fixed at
 * construction.
 */
package app.ui.widget3;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.III111llIl_2;

import java.net.NoRouteToHostException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;
import lombok.SneakyThrows;

class DeferredToggle implements Runnable {
    final LiveWallpaperView owner;
    final boolean visible;

    DeferredToggle(LiveWallpaperView owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    /**
     * SneakyThrows lets the checked exceptions thrown here escape, although Runnable.run declares
     * none.
     */
    @SneakyThrows
    @Override
    public void run() {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        } else {
            owner.loadWallpaper(visible);
        }
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6256)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }
}
