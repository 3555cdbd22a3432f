package app.ads2;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler of {@link MenuListAdProvider}; its pending messages are dropped on each refresh. */
class LoadingHandler extends Handler {
    final MenuListAdProvider owner;

    LoadingHandler(MenuListAdProvider owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }
}
