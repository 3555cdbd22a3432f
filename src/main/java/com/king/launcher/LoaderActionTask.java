/*
 * A Runnable that calls addModelChild on the SceneContainer it was built with. The
 * SampledBitmapView it also receives is stored but not read in run. Checked exceptions from inside
 * are rethrown as they are through sneakyThrow, since run cannot declare them.
 */
package com.king.launcher;

import androidx.loader.content.drawable.III111I111;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class LoaderActionTask implements Runnable {
    final SceneContainer loader;
    final SampledBitmapView result;

    LoaderActionTask(SceneContainer sceneContainer, SampledBitmapView sampledBitmapView) {
        loader = sceneContainer;
        result = sampledBitmapView;
    }

    @Override
    public void run() {
        try {
            if (androidx.core.widget.lI1l1lIlIl.I1IIIIlIII(249405494L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[0]));
            }
            // Runs on whichever thread executes this task; it makes no thread switch of its own.
            loader.addModelChild();
            if (III111I111.I111l1l1l1(1654)) {
                throw new NullPointerException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
