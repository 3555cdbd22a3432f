/*
 * Indexable record that ties a weather view to the display index it was created with.
 */
package app.search.ui;

import ads.nativecore.Indexable;

class IndexedItem implements Indexable {
    final WeatherView owner;
    int index;

    public IndexedItem(WeatherView owner, int displayIndex) {
        this.owner = owner;
        index = displayIndex;
    }
}
