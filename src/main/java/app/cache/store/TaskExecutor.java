/*
 * Submits a runnable to BackgroundExecutor, and then a check may throw RejectedExecutionException.
 */
package app.cache.store;

import androidx.collection.util.core.I11I1I1lI1;

import com.king.business.sdk.utils.BackgroundExecutor;

import java.io.EOFException;
import java.security.KeyManagementException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TaskExecutor
{

    public static void execute(Runnable runnable) throws EOFException, KeyManagementException
    {
        BackgroundExecutor.execute(runnable);
        // This check runs only after submission, so the runnable may already be queued or running
        // when the exception reaches the caller.
        if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{})))
        {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

}
