/*
 * Runnable that stores, under the observer's component, a new ItemCounter seeded with the current
 * TimestampObservable state.
 */
package app.badge;

import app.theme.preview.TimestampObservable;

class BindTask implements Runnable
{
    final BadgeObserver target;

    BindTask(BadgeObserver targ)
    {
        target = targ;
    }

    @Override
    public void run()
    {
        target.putEntry(target.component, new ItemCounter(target, TimestampObservable.getInstance().getState()));
    }
}
