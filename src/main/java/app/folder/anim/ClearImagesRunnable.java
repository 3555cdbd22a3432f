/*
 * FolderAnimator's constructor stores this runnable in its host's clearAction. Running it calls
 * clearImages on the host reached through the folder's host field, not on
 * FolderAnimator.clearImages.
 */
package app.folder.anim;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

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
