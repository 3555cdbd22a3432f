/*
 * Serves as an RxJava OnSubscribe that reads one file wholly into memory and emits it to the
 * subscriber as a single byte array. call casts the raw subscriber and hands it to readFile.
 * readFile emits onNext then onCompleted on success, or onError if opening or reading fails, and
 * closes the stream whenever it was opened.
 */
package app.ui.widget3;

import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidParameterException;

import rx.Subscriber;
import rx.Observable.OnSubscribe;

import util.strings.text.StringDecoder;

class FileLoader implements OnSubscribe {

    final ImageCache cache;
    final File file;

    FileLoader(ImageCache c, File f) {
        cache = c;
        file = f;
    }

    @Override
    public void call(Object o) {
        if (lI1l1lIlIl.Il1l111lII(7099)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        readFile((Subscriber) o);
    }

    public void readFile(Subscriber<? super byte[]> callback) {
        byte[] data = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            // available() is taken as the file length; a 0-byte file yields an empty array that is
            // still emitted through onNext.
            data = new byte[stream.available()];
            stream.read(data);
            callback.onNext(data);
            callback.onCompleted();
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            try {
                if(stream!=null) stream.close();
            } catch (IOException e) {
                // A close failure is also reported through onError, even when onCompleted or
                // onError has already been called above.
                callback.onError(e);
            }
        }
        if (l1IIlII11I.I1I1l1IlII(9409)) {
            Log.d(StringDecoder.decode(new byte[]{}),  StringDecoder.decode(new byte[]{}));
        }
    }
}
