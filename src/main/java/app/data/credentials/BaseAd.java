package app.data.credentials;

import app.ads.format.AdType;

/**
 * {@link AdSlot} as the AdMob banner and interstitial controllers (ads.wrappers) name its parts:
 * the ad object, its kind, its texts, and release for destroy. Same base, their names.
 */
public abstract class BaseAd extends AdSlot {
    protected BaseAd(String adUnitId, String placement) {
        super(adUnitId, placement);
    }

    public abstract Object getAdObject() throws java.security.cert.CertificateException;

    public abstract AdType getAdType();

    public abstract Credentials getCredentials();

    public abstract byte getTypeCode();

    public abstract void release();

    @Override
    public Object loadAd() throws java.security.cert.CertificateException {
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
        return getTypeCode();
    }

    @Override
    public void destroy() {
        release();
    }
}
