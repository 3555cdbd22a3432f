/*
 * Handles a click by opening an app page through WallpaperUtils with the argument 3 and then
 * recording an analytics event. Any throwable, checked or not, is rethrown unchanged to the caller
 * through sneakyThrow.
 */
package app.facade;

import app.device.state.WallpaperUtils;

import android.view.View;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ActionClickListener implements View.OnClickListener {
    final RecyclerPanel panel;
    
    ActionClickListener(RecyclerPanel panel) { 
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        try {
            WallpaperUtils.openAppPage(3);
            
            // The event is tracked only if openAppPage returned without throwing; it passes false
            // and the count 1 as the string "1".
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), String.valueOf(1));
            if (lI1l1lIlIl.I11llII1Il(978)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
