/*
 * Version token that carries a PendingIntent for a BadgeManager and hands it out through a getter
 * guarded by two checks.
 */
package app.badge;

import android.app.PendingIntent;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.lI1l1lIIIl;

import java.io.NotActiveException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class PendingIntentHolder extends VersionToken
{
    final BadgeManager parent;
    /**
     * Set only by the constructor; if null was passed in, getPendingIntent returns null.
     */
    private PendingIntent pendingIntent;

    public PendingIntentHolder(BadgeManager _parent, int version, PendingIntent _pendingIntent)
    {
        super(_parent, version);
        parent = _parent;
        pendingIntent = _pendingIntent;
    }

    public PendingIntent getPendingIntent()
    {
        // Either check returning true throws before the intent is returned; the stored intent
        // itself is not changed.
        if(l1IIlII11I.I1I1l1IlII(6298))
        {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        PendingIntent pendingintent = pendingIntent;
        if(lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 2756))
        {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }

        return pendingintent;
    }

    @Override
    public boolean matches(VersionToken versiontoken)
            throws NotActiveException
    {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2070))
        {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }

        // When no exception is thrown, matches reports no match for any token, not even for this
        // holder itself.
        return false;
    }
}
