/*
 * Binds the items held by a RefreshListTask to the launcher, reading holder.items when run rather
 * than when the task is built.
 */
package com.king.launcher;

import androidx.arch.core.internal.ArchFlagCheck;

import util.strings.text.StringDecoder;

/**
 * Simple task to pass the holder's items to the launcher
 * 
 */
class LauncherCallbackTask implements Runnable
{
    final RefreshListTask holder;
    final LauncherActivity2 launcher;

    LauncherCallbackTask(RefreshListTask holder, LauncherActivity2 launcher)
    {
        this.holder = holder;
        this.launcher = launcher;
    }

    @Override
    public void run()
    {
        // The check runs before binding, so a throw leaves nothing bound.
        if (ArchFlagCheck.check(1481))
        {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        launcher.bindItems(holder.items);
    }
}
