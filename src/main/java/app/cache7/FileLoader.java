/*
 * Adapts key-to-value mapping to file loading: apply casts its key to a String path and passes it
 * to loadFile, which wraps a File for that path in an ObservableTask. Each method first runs a
 * check that may throw, and apply rethrows anything caught unchanged.
 */
package app.cache7;

import func.mapping.api.Mapper;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.ll1IllI1II;

import java.io.File;
import java.security.KeyException;

import reactive.stream.task.ObservableTask;

import util.strings.text.StringDecoder;

class FileLoader implements Mapper {

    @Override
    public Object apply(Object key) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8463)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // A key that is not a String fails this cast with ClassCastException, which
            // sneakyThrow rethrows as is.
            return loadFile((String) key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public ObservableTask<File> loadFile(String key) throws IllegalAccessException {
        ObservableTask task = ObservableTask.of(new File(key));
        if (III1llI11I.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return task;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
