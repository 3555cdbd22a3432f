package app.promo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;

import ads.nativecore.AdItem;
import app.ads.format.AdFormat2;
import app.data.model.DataSource;
import overlay.host.OverlayHost;

/** A native ad item over a loaded overlay ad (see {@link TaskFactory#wrap}). */
class OverlayAdItem extends AdItem {

    private final OverlayHost host;

    OverlayAdItem(OverlayHost host) {
        this.host = host;
    }

    @Override
    public View createView(Context context) {
        FrameLayout view = new FrameLayout(context);
        host.registerView(view);
        return view;
    }

    @Override
    public void bindView(View view) throws NoSuchMethodException, SocketTimeoutException {
        if (host.canAttachTo(view)) {
            host.registerView(view);
        }
    }

    @Override
    public String getTitle() {
        return host.getTitle();
    }

    @Override
    public String getBody() {
        return host.getBody();
    }

    @Override
    public String getIconUrl() {
        return host.getIconUrl();
    }

    @Override
    public String getImageUrl() {
        return host.getUrl();
    }

    @Override
    public AdFormat2 getAdInfo() {
        return host.getFormat();
    }

    @Override
    public String getPlacementId() {
        return host.getName();
    }

    @Override
    public String getKey() {
        return host.getKey();
    }

    @Override
    public String getId() {
        return host.getPath();
    }

    @Override
    public DataSource getAdObject() {
        return host.getSettings();
    }

    @Override
    public boolean isValid() {
        return host.isEnabled();
    }

    @Override
    public boolean isReady() {
        try {
            return host.isReady();
        } catch (InvalidObjectException e) {
            return false;
        }
    }

    @Override
    public boolean isVisible() {
        return host.isActive();
    }

    @Override
    public void refresh() {
        host.prepare();
    }

    @Override
    public void release() {
        host.reset();
    }

    @Override
    public String getAdvertiser() {
        return host.getDescription();
    }

    @Override
    public Object getRawAd() {
        return host.getAdObject();
    }
}
