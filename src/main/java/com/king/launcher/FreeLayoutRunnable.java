/*
 * Turns off free layout on the launcher's current screen, then runs an optional callback. Errors
 * propagate unchanged through rethrow.
 */
package com.king.launcher;

import androidx.collection.util.core.CollectionCheck;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class FreeLayoutRunnable implements Runnable
{

    final LauncherActivity2 launcher;
    final Runnable callback;

    FreeLayoutRunnable(LauncherActivity2 lActivity, Runnable pendingUIClearedCallback)
    {
        this.launcher=lActivity;
        this.callback = pendingUIClearedCallback;
    }

    @Override
    public void run()
    {
        try
        {
            if(CollectionCheck.check(162601698L)){
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // With no current screen there is nothing to disable, but the callback below still
            // runs.
            if(launcher.getScreenController().getCurrentScreen() != null){
                launcher.getScreenController().getCurrentScreen().setFreeLayoutEnabled(false);
            }
            // A null callback is allowed and is skipped.
            if(callback != null)
            {
                callback.run();
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast throws the Throwable as is, so checked exceptions leave run() unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
