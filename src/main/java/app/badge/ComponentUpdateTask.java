/*
 * Runnable that builds a ComponentEntry for one component from BadgeManager2's current count and
 * type, then stores it in the owning BadgeHolder under the same payload key.
 */
package app.badge;

import android.content.ComponentName;
import android.util.Log;

import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

class ComponentUpdateTask implements Runnable
{
    final BadgeHolder owner;
    final Object payload;

    ComponentUpdateTask(BadgeHolder owner, Object payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run()
    {
        // When this check is true, the task logs and returns without writing any entry.
        if(III1l1Il11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // payload must be a ComponentName; any other type fails the cast with ClassCastException
        // before putEntry is reached.
        owner.putEntry(payload, new ComponentEntry(owner, (ComponentName)payload, BadgeManager2.getInstance().getCount((ComponentName)payload), BadgeManager2.getInstance().getType((ComponentName)payload)));
        if (I1III1llll.I1lIIlIl1l(8055))
        {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
