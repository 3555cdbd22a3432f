package app.push.cache;

import app.prefs.store2.SettingsStore;

import android.util.SparseArray;

import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.internal_push.entity.PushEntry;

import java.util.ArrayList;
import java.util.List;

import push.internal.task.ResultListener;

/**
 * The answer to one scene's fetch asked by {@link PushCacheManager#loadDatas}: the scene's fetch time is noted and its
 * items (those with thumbnails) go to the caller, or the caller hears there are none.
 */
class FetchCallback implements ResultListener {
    final PushCacheManager manager;
    final DatasCallback callback;
    final PushEntry bean;

    FetchCallback(PushCacheManager manager, DatasCallback callback, PushEntry bean) {
        this.manager = manager;
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onBatchResult(SparseArray<InternalDataBean> sceneDatas, long flags, int requestResult) {
        onSingleResult(sceneDatas == null ? null : sceneDatas.get(bean.getSceneId()), requestResult);
    }

    @Override
    public void onSingleResult(InternalDataBean sceneData, int requestResult) {
        if (sceneData != null) {
            SettingsStore.getInstance().putLong(bean.getKey(), System.currentTimeMillis());
        }
        List<InternalDataBean.DatasBean> datas = new ArrayList<>(manager.fetchDatas(bean));
        datas.removeIf(item -> item.getThumburl() == null || item.getThumburl().isEmpty());
        if (datas.size() > 0) {
            callback.onResult(datas);
        } else {
            callback.onEmpty();
        }
    }
}
