/*
 * Callbacks for an ad item arriving and for hiding or showing it.
 */
package app.weather.location;

import ads.nativecore.AdItem;

public abstract interface LoadListener
{
    public abstract void onData(AdItem data);

    public abstract void onHide();

    public abstract void onShow();
}
