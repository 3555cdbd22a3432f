/*
 * Hands a copy of a list of items to the host's callback as one instant transition, with an empty
 * id list and null and false for the other arguments.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.ConstraintLayoutFlag;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * Simple runnable to pass a list of items to the host's callback
 * 
 */
class ItemListAdder implements Runnable
{
    final HostContainer owner;
    final ArrayList items;

    ItemListAdder(HostContainer owner, ArrayList items)
    {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run()
    {
        try
        {
            LauncherCallback2 cb = owner.getCallback();
            // With no callback nothing is delivered; the task returns unless the check throws.
            if (cb == null)
            {
                if (ConstraintLayoutFlag.check(275031480L))
                {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            ArrayList<Long> idsList = new ArrayList<Long>();
            // A new list is passed, so the callback can keep or change it without touching this
            // task's items.
            ArrayList objsList = new ArrayList<>();
            // The emptiness check only skips addAll; an empty list is still delivered.
            if (!items.isEmpty())
            {
                objsList.addAll(items);
            }
            cb.animateTransitionInstant(idsList, objsList, null, null,
                    false);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast rethrows the Throwable unchanged, so checked exceptions pass through run().
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
