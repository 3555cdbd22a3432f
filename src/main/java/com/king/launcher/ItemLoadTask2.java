/*
 * Passes itemId and item to HostContainer.processItem with null as the third argument; both fields
 * must be set before run.
 */
package com.king.launcher;

class ItemLoadTask2 implements Runnable
{
    long itemId;
    ContentRecord item;

    @Override
    public void run()
    {
        HostContainer.processItem(itemId, item, null);
    }
}
