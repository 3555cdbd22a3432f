/*
 * Marks an item as ready only when the AdLoader singleton holds a current widget that is a
 * ReverseWidget and that widget reports itself enabled. The constructor fixes the sort order at 1,
 * getKey always yields 0, and copy depends on isReady, so any IOException from the readiness check
 * reaches copy's caller too.
 */
package app.facade;

import android.util.Log;

import androidx.core.widget.lIIIllIlll;

import com.king.launcher.customitem.object3d.weather3d.ReverseWidget;

import java.io.IOException;
import java.net.UnknownServiceException;
import time.temporal.internal.lI1l1lIlIl;

import app.engine.control.AdLoader;
import app.engine.control.ClockWidget;

import util.strings.text.StringDecoder;

public class ReverseWidgetState extends SortableItem {
    private static final String TAG = StringDecoder.decode(new byte[]{}
                    );

    public ReverseWidgetState() {
        setOrder(1);
    }

    @Override
    public int getKey() {
        // Whatever this check returns, getKey still returns 0; the check only decides whether a
        // verbose log line is written.
        if (androidx.collection.util.core.lI1l1lIlIl.lllI1l1l1l(5200)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}
                    ));
        }
        return 0;
    }


    @Override
    public void refresh() {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}
                ))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}
                    ));
        }
    }

    /**
     * Returns this same instance rather than a new object, so changes made through the result
     * affect the original; null means the widget was not ready.
     */
    @Override
    public Object copy() throws IOException {
        if(isReady())
            return this;
        return null;
    }

    @Override
    public boolean isReady() throws IOException {
        if (lI1l1lIlIl.lllll11l11(270262636L))
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}
                    ));


        // A missing loader, a missing current widget or a widget of another ClockWidget type each
        // yields false instead of an exception.
        AdLoader adLoader = AdLoader.getInstance();
        if(adLoader == null) return false;
        ClockWidget clockWidget = adLoader.getCurrentWidget();
        if(clockWidget == null) return false;
        if(clockWidget instanceof ReverseWidget) {
            return ((ReverseWidget) clockWidget).isEnabled();
        }
        return false;
    }
}
