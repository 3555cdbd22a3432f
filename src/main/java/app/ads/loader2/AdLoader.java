package app.ads.loader2;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a page's ad list ({@link CallbackDispatcher}): the items that came wait in pendingItems until they are shown
 * ({@link ScreenRefresh}); once ready, a look at the screen shows them again ({@link ScreenActionHandler}).
 */
abstract class AdLoader {
    final List<Object> pendingItems = new ArrayList<>();
    boolean ready;

    abstract void loadAds();

    abstract void showAds();

    abstract void showItems();

    abstract void showEmpty();
}
