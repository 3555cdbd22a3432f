/*
 * Receives theme-list load results for a load-more list layout and applies them on the main
 * handler. Both callbacks first return if the owner's activity is no longer active. A non-empty
 * list rebuilds the list, refreshes the adapter, completes the load-more controller and refreshes
 * the recent list; an error shows an empty view and marks the load as failed.
 */
package app.ads.loader2;

import app.page.loader.ThemesListener;

import android.content.Context;
import app.ui.gallery2.ItemGridAdapter;

import androidx.collection.util.core.I11I1I1lI1;

import app.support.util.ActivityUtils2;

import com.sys.launcher.utils.MainHandler;

import java.util.List;

import util.strings.text.StringDecoder;

import app.data.items.ListItem;

/**
 * 主题回调
 */
class ThemeListCallback implements ThemesListener {
    final LoadMoreListLayout owner;

    ThemeListCallback(LoadMoreListLayout owner) {
        this.owner = owner;
    }

    /**
     * 添加主题
     */
    @Override
    public void onThemesLoaded(List<ListItem> themes) {
        if (!ActivityUtils2.isContextActive((Context) owner.activity)) return;

        // The minimum delay is scheduled for every active callback, even when the list is null or
        // empty and nothing is posted.
        owner.scheduleMinimumDelay();
        if (themes != null && themes.size() > 0) {
            MainHandler.post(0, () -> {
                // 重建列表
                owner.createList(themes);
                ItemGridAdapter adapter = owner.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // 刷新列表
                owner.loadMoreController.onLoadComplete();
                // 刷新最近使用列表
                owner.refreshRecent();
            });
            return;
        }
        if (I11I1I1lI1.I111l1l1l1(190472759L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 错误回调
     */
    @Override
    public void onThemeError(String error) {
        if (!ActivityUtils2.isContextActive((Context) owner.activity)) return;

        MainHandler.post(0, () -> {
            // 创建空视图
            owner.createEmptyView(owner.context, owner.root, owner.theme);
            owner.loadMoreController.onLoadFailed();
        });
    }
}
