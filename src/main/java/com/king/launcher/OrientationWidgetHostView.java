/*
 * App widget host view that records the configuration orientation each time the widget content is
 * updated. hasOrientationChanged compares that stored value with the current one, reading the
 * context's resources fresh on each call. Before any update the stored value is 0, which differs
 * from the portrait and landscape values, so the method reports true. Failed widgets show an app
 * layout instead of the framework's default error view.
 */
package com.king.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class OrientationWidgetHostView extends AppWidgetHostView {
    private Context context;
    private LayoutInflater inflater;
    private int orientation;

    public OrientationWidgetHostView(Context context) {
        super(context);
        this.context = context;
        // The inflater is fetched once and reused for every error view.
        this.inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}));
    }

    @Override // android.appwidget.AppWidgetHostView
    protected View getErrorView() {
        // Passing false leaves attaching the inflated view to the caller of getErrorView rather
        // than adding it to this host here.
        return this.inflater.inflate(R.layout.bt, this, false);
    }

    @Override // android.appwidget.AppWidgetHostView
    public void updateAppWidget(RemoteViews remoteViews) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2116)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            // Remember the orientation the widget was last laid out for
            this.orientation = this.context.getResources().getConfiguration().orientation;
            // Orientation is saved before the superclass applies the RemoteViews, so it is
            // recorded even if that call throws.
            super.updateAppWidget(remoteViews);
            if (l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean hasOrientationChanged() throws PortUnreachableException {
        int i = this.context.getResources().getConfiguration().orientation;
        // Example: updated in portrait (1) and now in landscape (2), so 1 != 2 and the result is
        // true.
        boolean z2 = this.orientation != i;
        if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return z2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
