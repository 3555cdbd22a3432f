/*
 * Background Callable that loads item data through overlayMenu.itemHolder and then ad data through
 * overlayMenu.adLoader, logging after each step. It returns the ad DataSource. call delegates to
 * loadInBackground, so an exception from either load reaches whoever runs the task.
 */
package app.menu.overlay;

import app.log2.AppLog;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.IIl11lI111;

import app.data.model.DataSource;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

/**
 * 后台任务：先加载条目数据，再加载广告数据并返回。
 */
class ResultTask implements Callable {
    /**
     * itemHolder and adLoader are read through this reference when the task runs, so both must be
     * set on the menu by then.
     */
    final OverlayMenu overlayMenu;

    ResultTask(OverlayMenu menu) {
        overlayMenu = menu;
    }

    @Override
    public Object call() throws Exception {
        DataSource data = loadInBackground();
        if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return data;
    }

    public DataSource loadInBackground() throws Exception {
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 488707436L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // card.state is read for the log line, so a null card raises NullPointerException here,
        // before the ad load starts.
        ItemBounds card = overlayMenu.itemHolder.load(0L);
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + card.state);
        // Runs only after the item load returns. Its result is returned as is and may be null,
        // since only string concatenation touches it.
        DataSource data = overlayMenu.adLoader.load(0L);
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + data);
        return data;
    }
}
