package app.folder.anim;

import java.time.temporal.internal.l1l1l11III;

import app.runtime.strings.StringDecoder;

class ClearImagesRunnable implements Runnable {

    final FolderAnimator folder;
    final PanelToggler host;

    ClearImagesRunnable(FolderAnimator folder, PanelToggler host) {
        this.folder = folder;
        this.host = host;
    }

    @Override
    public void run(){            
        folder.host.clearImages();
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
