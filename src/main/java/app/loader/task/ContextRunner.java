/*
 * Implements ContextAction by keeping a token from construction and, on execute, wrapping the
 * given context in a ContextHolder and handing both to PushRouter.route.
 */
package app.loader.task;

import android.content.Context;

import androidx.loader.content.drawable.I1111IlIlI;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

import app.launcher.internal.PushRouter;

import app.core.content.ContextHolder;

/**
 * Hands the token to PushRouter together with the given context.
 */

public class ContextRunner implements ContextAction {

    private String token;

    public ContextRunner(String token) {
        this.token = token;
    }

    @Override
    public void execute(Context context) throws StreamCorruptedException, KeyManagementException {
        // When this check returns true, execute ends with NoSuchMethodError and PushRouter is
        // never reached.
        if (I1111IlIlI.lIIllII1l1(8322)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        PushRouter.route(new ContextHolder(context), token);
    }
}
