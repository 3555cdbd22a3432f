/*
 * Runnable that loads the theme list from ThemeManager, stores it on the owner and posts a copy to
 * the main thread through ListUpdateRunnable.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;

import com.google.android.collect.Lists;
import com.sys.launcher.utils.MainHandler;

import java.util.List;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

class ListLoadTask implements Runnable {

    final ThemeDataManager owner;

    final JsonCallback2 source;

    ListLoadTask(ThemeDataManager owner, JsonCallback2 source2) {
        this.owner = owner;
        source = source2;
    }

    @Override
    public void run() {
        List list = ThemeManager.getInstance().getThemes();

        // The owner keeps the list exactly as returned, while the UI receives a separate copy.
        owner.themeList = list;
        // The copy is a new ArrayList holding the same elements, so later changes to
        // owner.themeList do not change the list already posted.
        List newList = Lists.newArrayList();
        newList.addAll(owner.themeList);
        MainHandler.post(0, new ListUpdateRunnable(this, newList));

        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4267)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
