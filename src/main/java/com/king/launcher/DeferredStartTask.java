/*
 * Runnable that resumes the owning activity's startup and then shows a prompt, but only while its
 * startup task exists and is not cancelled. A guard check at the start can throw
 * NoSuchAlgorithmException instead, and any throwable escapes unchecked.
 */
package com.king.launcher;

import androidx.core.widget.IIl11lI111;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

import app.effects.PromptDialogManager;

class DeferredStartTask implements Runnable {
    final LauncherActivity2 owner;
    DeferredStartTask(LauncherActivity2 owner) { this.owner = owner; }
    @Override
    public void run() {
        try {
            if (IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {throw new NoSuchAlgorithmException
            (StringDecoder.decode(new byte[]{}));}
            if (owner.startupTask != null && !owner.startupTask.isCancelled()) {
                owner.resumeStartup();
                // The prompt is skipped when the owner's isStopped flag is set, even though
                // resumeStartup has already run.
                if (!owner.isStopped) {
                    PromptDialogManager.getInstance().showPrompt(owner);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
