package app.data.credentials;

import app.ads.format.AdType;
import app.data.model.ViewClickListener;

/**
 * {@link AdSlot} as the AdMob ad wrappers (ads.wrappers) name its parts: the ad object, its kind, its
 * texts and its click handler. Same base, their names.
 */
public abstract class AdWrapper extends AdSlot {
    protected AdWrapper(String adUnitId, String placement) {
        super(adUnitId, placement);
    }

    public abstract Object getAdObject();

    public abstract AdType getAdType();

    public abstract Credentials getCredentials();

    public abstract byte getKind();

    public ViewClickListener getClickListener() {
        return null;
    }

    @Override
    public Object loadAd() {
        return getAdObject();
    }

    @Override
    public AdType getType() {
        return getAdType();
    }

    @Override
    public Credentials getAdState() {
        return getCredentials();
    }

    @Override
    public byte getSlotType() {
        return getKind();
    }

    @Override
    public ViewClickListener getHandler() {
        return getClickListener();
    }
}
