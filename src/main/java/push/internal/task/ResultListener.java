package push.internal.task;

import android.util.SparseArray;

import com.king.launcher.internal_push.entity.InternalDataBean;

/**
 * Push listener
 */

 //定义了拉取 Push 数据时结果返回的回调接口
public interface ResultListener {
    // 按场景返回Push数据
    void onBatchResult(SparseArray<InternalDataBean> sceneDatas, long flags, int requestResult);

    // 返回的应该只是一个场景Push数据
    void onSingleResult(InternalDataBean sceneData, int requestResult);
}
