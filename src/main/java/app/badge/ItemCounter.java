/*
 * Version token whose getVersion returns the live TimestampObservable state instead of the version
 * given to the constructor.
 */
package app.badge;

import app.theme.preview.TimestampObservable;

public class ItemCounter extends VersionToken
{
    final BadgeObserver owner7;

    public ItemCounter(BadgeObserver owner7, int version)
    {
        super(owner7, version);
        
        this.owner7 = owner7;
    }

    @Override
    public int getVersion()
    {
        return TimestampObservable.getInstance().getState();
    }
}
