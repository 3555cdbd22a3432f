/*
 * Runnable that resets every non-null page source registered with the loader and then stops the
 * loader's loading. The listener list is first copied into an array, so the loop runs over a
 * snapshot of the list.
 */
package app.weather.location;

import androidx.loader.content.drawable.lll11IIIlI;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ItemsNotifyTask implements Runnable {
    final LocationController loader;

    ItemsNotifyTask(LocationController loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (lll11IIIlI.lIIllII1l1(173647008L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        int count = this.loader.listeners.size();
        PageSource[] sources = new PageSource[count];
        this.loader.listeners.toArray(sources);

        for(int i = 0; i < count; ++i) {
            PageSource source = sources[i];
            if(source != null) {
                source.reset();
            }
        }

        this.loader.stopLoading();
    }
}
