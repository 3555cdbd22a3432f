/*
 * Records which SoundPool samples finished loading by marking them true in the owning store's
 * loadedSounds map.
 */
package app.render.scene;

import android.media.SoundPool;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final AppConfigStore owner;

    SoundLoadListener(AppConfigStore owner) {
        this.owner = owner;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        try {
            // The map key is the sample id minus one, so sample 1 is stored under 0. Only status
            // 0, which SoundPool uses for success, is recorded, and nothing is recorded while the
            // map is null.
            int soundId = sampleId - 1;
            if (status == 0 && owner.loadedSounds != null) {
                owner.loadedSounds.put(soundId, true);
            }
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4394)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
