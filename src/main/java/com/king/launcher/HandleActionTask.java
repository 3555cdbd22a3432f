/*
 * Runnable that shows DefaultLauncherPrompt with arguments 24 and true on the activity
 * DesktopManager holds at run time. If no activity is held, nothing is shown. Throwables leave
 * run() unchanged via rethrow.
 */
package com.king.launcher;

import androidx.core.widget.I1III1llll;

import java.net.NoRouteToHostException;

import app.ripple.DefaultLauncherPrompt;

import util.strings.text.StringDecoder;

class HandleActionTask implements Runnable {

    final LauncherActivity owner;

    HandleActionTask(LauncherActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The activity is fetched when the task runs rather than taken from owner, so the
            // prompt targets whatever activity DesktopManager holds at that moment.
            LauncherActivity activity = DesktopManager.getInstance()
                    .getActivity();
            if (activity != null) {
                DefaultLauncherPrompt.showPromptInternal(activity,
                        24,
                        true);
            }

            if (I1III1llll.I1lIIlIl1l(2608)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through run() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
