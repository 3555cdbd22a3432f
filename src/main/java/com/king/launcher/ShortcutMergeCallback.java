/*
 * Merges freshly loaded records with the items a FolderItem already holds into one AppItem list.
 * The list is then handed to a ListRefreshTask on BackgroundExecutor, which clears allApps and
 * adds it. Existing items come first and are tagged 1; loaded shortcuts follow and are tagged 0.
 * Each group keeps its source order.
 */
package com.king.launcher;

import com.king.launcher.customitem.CustomShortcutInfo;
import com.sys.launcher.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

import app.pager.AppItem;

/**
 * 加载完成回调，负责将加载到的条目与 {@link FolderItem} 的
 * 已有列表合并，并通过 {@link ListRefreshTask} 写入数据层。
 */
class ShortcutMergeCallback
        implements ShortcutLoadCallback<List<ContentRecord>> {

    /** 外层 Launcher 引用（用于访问数据层） */
    final LauncherActivity2 launcher;

    /** 提供合并前已有列表的数据来源 */
    final FolderItem loader;

    /**
     * 构造合并回调。
     *
     * @param launcher     主 Launcher
     * @param loader       已有列表的数据来源
     */
    ShortcutMergeCallback(
            LauncherActivity2 launcher,
            FolderItem loader) {
        this.launcher = launcher;
        this.loader = loader;
    }

    /**
     * 加载完成时回调：先加入已有列表的条目，再加入加载到的快捷方式，
     * 过滤掉不可见的自定义快捷方式和 {@code startMs} 为 -102 的条目，
     * 然后提交 {@link ListRefreshTask}。
     *
     * @param shortcuts 加载到的条目列表
     */
    @Override
    public void onShortcutsLoaded(List<ContentRecord> shortcuts) {
        // 合并前的已有列表
        List<ShortcutInfo> existing =
                loader.getItems();

        // 预分配合并后列表容量
        int capacity = shortcuts.size();
        // getItems may return null, which is treated as empty. Example: 4 loaded records and 3
        // existing items give capacity 7. That is an upper bound, because filtered entries are
        // never added.
        if (existing != null) {
            capacity += existing.size();
        }

        List<AppItem> merged = new ArrayList<>(capacity);

        // 已有条目以标记 1 加入
        if (existing != null) {
            for (ShortcutInfo item : existing) {
                if (item != null) {
                    merged.add(new AppItem(
                                item,
                                1));
                }
            }
        }

        // 加载到的快捷方式：过滤后以标记 0 加入
        for (ContentRecord record : shortcuts) {
            // instanceof is already false for null. Records that are not ShortcutInfo are dropped.
            if (record != null
                    && record instanceof ShortcutInfo) {

                // 自定义快捷方式（CustomShortcutInfo）：仅保留可见的
                if (record instanceof CustomShortcutInfo) {
                    CustomShortcutInfo custom =
                            (CustomShortcutInfo) record;
                    if (!custom.isVisible()) {
                        continue;
                    }
                }

                // Records whose startMs equals -102 are left out; any other value passes.
                if (record.startMs != -102L) {
                    merged.add(new AppItem(
                                (ShortcutInfo) record,
                                0));
                }
            }
        }

        // 提交刷新任务
        BackgroundExecutor.execute(
                new ListRefreshTask(this,
                                     merged));
    }
}
