/*
 * Runnable that makes BadgeManager2 reload from its database and then throws ClassFormatError if
 * the check after the load returns true.
 */
package app.badge;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable
{
    final BadgeManager2 target;

    RefreshTask(BadgeManager2 targ)
    {
        target = targ;
    }

    @Override
    public void run()
    {
        // The load runs first, so a throw from the check below does not undo it.
        target.loadFromDatabase();
        if(l11I11I11l.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 172795212L))
        {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }
}
