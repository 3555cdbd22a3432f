/*
 * Runs the application-wide initializer on the host activity's application context, inside a trace
 * section. Any Throwable from the checks or the initializer is rethrown unchanged through rethrow,
 * so checked exceptions leave run() without being wrapped.
 */
package com.king.launcher;

import app.database.AppInitializer;
import app.tracing.TraceHelper;

import androidx.arch.core.internal.ArchInternalCheck;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;

import java.io.InvalidObjectException;
import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ContextInitTask implements Runnable
{
    final LauncherInitializer host;
    ContextInitTask(LauncherInitializer h)
    {
        this.host = h;
    }
    @Override
    public void run()
    {
        try
        {
            if(SqliteGraphicsCheck.verify(228473420L)){
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));

            AppInitializer.getInstance().init(host.activity.getApplicationContext());
            TraceHelper.endTrace();
            if(ArchInternalCheck.verify(204612174L)){
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
