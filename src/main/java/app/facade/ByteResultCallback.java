/*
 * Receives a byte array result and forwards it to the AdLoader singleton when one exists.
 * onSuccess delegates to deliver. onError writes a debug log entry and does not pass the throwable
 * on. onFinished does nothing beyond its conditional check. Each callback rethrows failures
 * unwrapped through sneakyThrow.
 */
package app.facade;

import app.log2.AppLog;

import android.util.Log;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;

import app.facade.ResultCallback2;

import app.engine.control.AdLoader;

import util.strings.text.StringDecoder;

class ByteResultCallback extends ResultCallback2<byte[]> {

    @Override
    public void onSuccess(byte[] obj) { 
        try {
            // Any exception from deliver, checked ones included, reaches the caller of onSuccess
            // unchanged.
            deliver(obj);
            if (l1II111l1I.IlIIllIlIl(271470653L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onError(Throwable caught) {
        try {
            if (IIlII1IIll.I111lI11lI(StringDecoder.decode(new byte[]{}), 972557483L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Logs a fixed tag and message; the caught throwable is not included in the entry.
            AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    @Override 
    public void onFinished() { 
        try {
            if (III111I111.IlIIllIlIl(1461661081L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    public void deliver(byte[] array) throws InterruptedIOException, UnrecoverableKeyException, CertPathValidatorException { 
        if (lI1l1lIlIl.I1IIIIlIII(206701279L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        AdLoader loader = AdLoader.getInstance();
        // getInstance may return null, in which case the array is not delivered anywhere.
        if (loader != null)
            loader.onData(array);
        
        // This info-level log runs after delivery and only when the check returns true; it does
        // not affect what the loader received.
        if (lIIIllIlll.lIIllII1l1(4238)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
