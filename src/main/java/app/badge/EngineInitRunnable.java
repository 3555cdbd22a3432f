package app.badge;

import android.content.Context;
import com.king.launcher.ShortcutInfo;
import com.sys.launcher.utils.MainHandler;
import java.util.ArrayList;
import java.util.List;

/**
 * In the background: starts every badge source with the context, hands the shortcuts queued
 * before the engine was ready to it, then refreshes the sources.
 */
class EngineInitRunnable implements Runnable {
    final ModuleManager owner;

    EngineInitRunnable(ModuleManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context;
        synchronized (owner.mContentLock) {
            context = owner.mContext;
        }
        if (context == null) {
            return;
        }
        List<ComponentRegistry> sources;
        synchronized (owner.mObservers) {
            sources = new ArrayList<>(owner.mObservers);
        }
        for (ComponentRegistry source : sources) {
            try {
                source.attach(context);
            } catch (Exception e) {
                android.util.Log.w("ModuleManager", "badge source failed to start: " + source.getConfig(), e);
            }
        }
        List<ShortcutInfo> pending = new ArrayList<>(owner.mPendingShortcutInfos);
        owner.mPendingShortcutInfos.clear();
        if (owner.mEventDispatcher != null) {
            for (ShortcutInfo info : pending) {
                owner.mEventDispatcher.addItem(info);
            }
        }
        owner.mEngineReady = true;
        MainHandler.post(8, new ConfigRefreshTask(owner));
    }
}
