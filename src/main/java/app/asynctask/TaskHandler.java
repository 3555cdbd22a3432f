/*
 * A handler bound to the main looper that delivers task messages on the UI thread. A message with
 * what 1 calls finish with the first result, what 2 passes the whole results array to
 * onProgressUpdate, and other codes are ignored.
 */
package app.asynctask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.util.core.Il1llII1ll;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

/**
 * Dispatches messages posted by background tasks back to the task
 */
class TaskHandler extends Handler
{
    TaskHandler()
    {
        // Because the handler is bound to the main looper, handleMessage runs on the UI thread
        // whichever thread sends the message.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg)
    {
        try {
            // msg.obj must be a TaskMessage, or the cast throws ClassCastException. For what 1,
            // results must hold at least one element.
            TaskMessage result = (TaskMessage) msg.obj;
            switch (msg.what)
            {
                case 1:
                    result.task.finish(result.results[0]);
                    break;
                case 2:
                    result.task.onProgressUpdate(result.results);
                    break;
            }
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9859)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Any Throwable caught here, checked or not, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
