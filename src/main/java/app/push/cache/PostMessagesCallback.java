package app.push.cache;

import app.prefs.store2.SettingsStore;

import android.util.SparseArray;

import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.internal_push.entity.PushEntry;

import java.util.ArrayList;

import push.internal.task.ResultListener;

/** The answer to refetching the expired scenes ({@link PushCacheManager#refreshExpired}): fetch times noted, refresh over. */
class PostMessagesCallback implements ResultListener {
    final BeanListCallback owner;

    PostMessagesCallback(BeanListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onBatchResult(SparseArray<InternalDataBean> sceneDatas, long flags, int requestResult) {
        long now = System.currentTimeMillis();
        for (Object item : (ArrayList<?>) owner.beans) {
            PushEntry entry = (PushEntry) item;
            if (sceneDatas != null && sceneDatas.get(entry.getSceneId()) != null) {
                SettingsStore.getInstance().putLong(entry.getKey(), now);
            }
        }
        owner.manager.refreshing = false;
    }

    @Override
    public void onSingleResult(InternalDataBean sceneData, int requestResult) {
        owner.manager.refreshing = false;
    }
}
