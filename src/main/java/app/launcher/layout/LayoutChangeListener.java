package app.launcher.layout;

import app.model.tab.TabItem;
import app.model.tab.FlashEventType;

import android.view.View;

import com.sys.launcher.utils.MainHandler;

import java.util.Map;

import app.launcher.adapter.ActionGridAdapter;

/**
 * Layout-change listener that creates the grid adapter once the grid has a
 * height, schedules a follow-up task and starts the enter animation. Every
 * call unregisters the host's layout listener afterwards.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

    final HomeView host;

    LayoutChangeListener(HomeView host) {
        this.host = host;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (host.adapter == null && bottom > top) {
            FlashEventType[] flashes = host.model.getItemTypes();

            Map<FlashEventType, TabItem> infoMap = host.model.refreshItems();

            host.adapter = new ActionGridAdapter(host.activity, infoMap, flashes, (bottom - top) / 4);

            MainHandler.postDelayed(0, new LayoutRetryTask(this), 50L);
        }
        host.startEnterAnimation();

        host.gridView.removeOnLayoutChangeListener(host.layoutListener);
    }
}
