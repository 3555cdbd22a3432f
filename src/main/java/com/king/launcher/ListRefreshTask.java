package com.king.launcher;

import java.util.List;

/**
 * 将 {@link ShortcutMergeCallback} 合并好的应用列表写入数据层的任务。
 */
class ListRefreshTask
        implements Runnable {

    /** 关联的合并回调（通过它访问 {@code allApps} 数据层） */
    final ShortcutMergeCallback launcher;

    /** 合并后的应用列表 */
    final List items;

    /**
     * 构造刷新任务。
     *
     * @param callback 合并回调
     * @param newList  合并后的应用列表
     */
    ListRefreshTask(
            ShortcutMergeCallback callback,
            List newList) {
        launcher = callback;
        items = newList;
    }

    /**
     * 清空 {@code allApps} 中的旧数据，再写入新合并的应用列表。
     */
    @Override
    public void run() {
        // 清空旧数据
        launcher.launcher
                            .allApps
                            .clear();
        // 写入合并后的新列表
        launcher.launcher
                            .allApps
                            .addItems(
                             items);
    }
}
