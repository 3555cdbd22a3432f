package app.badge;

import android.content.Context;
import com.king.launcher.ShortcutInfo;
import com.sys.gl.view.GLView;

/** Hands shortcut items and their clicks to the badge-clearing filter ({@link ShortcutClearer}). */
class ObserverEngine {
    private final ShortcutClearer clearer;

    ObserverEngine(Context context) {
        this.clearer = new ShortcutClearer(context);
    }

    void addItem(ShortcutInfo info) {
        clearer.bindItem(info);
    }

    /** Whether the click on the item's view was taken (its badge cleared). */
    boolean dispatch(GLView view, ShortcutInfo info) {
        return clearer.clearIfMatches(view, info);
    }
}
