/*
 * A runnable that marks the target album list view as ready for clicks by setting its clickReady
 * flag to true when run.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;

import util.strings.text.StringDecoder;

class FlagRunnable implements Runnable {
    final AlbumListView target;

    FlagRunnable(AlbumListView target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.clickReady = true;
        if (l11IIl1l11.Il1llIlI1l(611775478L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
