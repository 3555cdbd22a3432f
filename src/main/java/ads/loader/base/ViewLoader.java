package ads.loader.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.security.cert.CertificateExpiredException;

import app.data.model.DataSource;
import app.data.model.EventListener;
import ui.host.ViewHost;

/** A native ad loader: makes the view of a loaded ad in a host (see ads.display.NativeAdLoader). */
public interface ViewLoader extends RouteHandler {
    View showAd(WeakReference<Activity> activity, DataSource ad, ViewHost host, EventListener listener);

    View showAdInContext(WeakReference<Context> context, DataSource ad, ViewHost host, EventListener listener)
            throws CertificateExpiredException;
}
