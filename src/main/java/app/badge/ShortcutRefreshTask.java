/*
 * Runnable posted by AppObserver.refresh that stores a new AppVersionToken with version 0 under
 * the observer's component.
 */
package app.badge;

import androidx.loader.content.drawable.I1111IlIlI;

import util.strings.text.StringDecoder;

class ShortcutRefreshTask implements Runnable
{
    final AppObserver target;

    ShortcutRefreshTask(AppObserver targ)
    {
        target = targ;
    }

    @Override
    public void run()
    {
        if(I1111IlIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 233842485L))
        {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        
        // Reached only when the check above is false; a throw skips this write.
        target.putEntry(target.component, new AppVersionToken(target, 0));
    }
}
