package app.data.credentials;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;
import app.data.model.DataSource;
import app.data.model.Request;
import app.data.model.ViewClickListener;

/**
 * Base of a loaded mediation ad (see ad.nativeconvert.*AdSlot): keeps its ad unit, placement,
 * load time, the revenue reported for it and whether it has been shown; a shown ad is used up.
 * The {@link DataSource} view of it reads these and the ad's text (its {@link Credentials}:
 * title, body, image, icon, call to action).
 */
public abstract class AdSlot implements DataSource {
    protected final String adUnitId;
    protected final String placement;
    protected final long createdAt = System.currentTimeMillis();
    private long revenueMicros;
    private String currencyCode;
    private int precisionType;
    private boolean shown;
    // Full-screen ads hide the system bars while shown.
    private final boolean immersiveMode = true;

    protected AdSlot(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public abstract Object loadAd() throws Exception;

    public abstract AdType getType();

    public abstract boolean isExpired();

    public abstract AdFormat2 getAdFormat();

    public abstract Credentials getAdState();

    public abstract void destroy();

    public abstract byte getSlotType();

    /** What a click on the ad's view does; only native ads have one. */
    public ViewClickListener getHandler() throws java.net.SocketTimeoutException {
        return null;
    }

    /** Whether the ad has been shown (and so can't be shown again). */
    public boolean isInvalidated() {
        return shown;
    }

    public long getRevenueMicros() {
        return revenueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    // ---- DataSource ----

    @Override
    public void setRetryCount(int count) {
        this.precisionType = count;
    }

    @Override
    public void setTimeout(long timeout) {
        this.revenueMicros = timeout;
    }

    @Override
    public void setTag(String tag) {
        this.currencyCode = tag;
    }

    @Override
    public boolean isReady() {
        return !isExpired();
    }

    /** Marks the ad as shown. */
    @Override
    public void reset() {
        this.shown = true;
    }

    @Override
    public String getName() {
        return adUnitId;
    }

    @Override
    public String getMessage() {
        return placement;
    }

    @Override
    public long getTimestamp() {
        return createdAt;
    }

    @Override
    public Request getRequest() {
        return new Request(adUnitId, placement);
    }

    /** The ad's body text. */
    @Override
    public String getUrl() {
        Credentials state = getAdState();
        return state == null ? null : state.getAccessKey();
    }

    /** The ad's headline. */
    @Override
    public String getMethod() {
        Credentials state = getAdState();
        return state == null ? null : state.getAccountId();
    }

    /** The ad's icon URL. */
    @Override
    public String getContentType() {
        Credentials state = getAdState();
        return state == null ? null : state.getSecret();
    }

    /** The ad's main image URL. */
    @Override
    public String getCharset() {
        Credentials state = getAdState();
        return state == null ? null : state.getToken();
    }

    /** The ad's call to action. */
    @Override
    @lombok.SneakyThrows
    public String getUserAgent() {
        Credentials state = getAdState();
        return state == null ? null : state.getSignature();
    }

    /** Whether a full-screen ad is shown in immersive mode. */
    @Override
    public Boolean isSecure() {
        return immersiveMode;
    }

    @Override
    public AdFormat2 getCache() {
        return getAdFormat();
    }

    @Override
    public Credentials getResponse() {
        return getAdState();
    }

    @Override
    public AdType getRetryPolicy() {
        return getType();
    }

    @Override
    public boolean isCacheable() {
        return isExpired();
    }

    @Override
    public byte getFlags() {
        return getSlotType();
    }

    @Override
    public void clear() {
        destroy();
    }

    @Override
    public Object getResult() {
        try {
            return loadAd();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
