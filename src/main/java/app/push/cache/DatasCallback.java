package app.push.cache;

import com.king.launcher.internal_push.entity.InternalDataBean;

import java.util.List;

/** What {@link PushCacheManager#loadDatas} gives back: a scene's pushed items (those with thumbnails), or nothing. */
public interface DatasCallback {
    void onResult(List<InternalDataBean.DatasBean> datas);

    void onEmpty();
}
