/*
 * Callable whose result is Boolean true, unless the check in isReady throws
 * UnsupportedEncodingException first. The owner reference is stored but not read here.
 */
package app.ripple;

import androidx.loader.content.drawable.I1l11IlI11;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ReadyTask implements Callable {
    final AppListHost owner;

    ReadyTask(AppListHost owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        return isReady();
    }

    public Boolean isReady() throws Exception {
        if (I1l11IlI11.I1lIIlIl1l(171599922L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }
}
