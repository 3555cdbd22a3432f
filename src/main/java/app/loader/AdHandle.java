package app.loader;

import android.view.View;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import app.data.model.DataSource;

import overlay.host.OverlayHost;
import overlay.host.SceneState;

/**
 * One ad a loader delivered, as an {@link OverlayHost}: its data (the network's ad, {@link DataSource}), whether it
 * came from the cache, and whether it is finished (shown, reset or expired) so that a new one must be loaded.
 */
public class AdHandle implements OverlayHost {

    /** How long a delivered ad may wait to be shown. */
    private static final long MAX_AGE_MS = 60L * 60L * 1000L;

    private final DataSource data;
    private final boolean cached;
    private final long deliveredAt = System.currentTimeMillis();
    private boolean finished;
    private SceneState callback;
    private View.OnClickListener clickListener;
    private View view;

    public AdHandle(DataSource data, boolean cached) {
        this.data = data;
        this.cached = cached;
    }

    /** Whether the ad was shown, reset or has waited too long. */
    public boolean isFinished() {
        return finished || System.currentTimeMillis() - deliveredAt > MAX_AGE_MS;
    }

    /** Marks the ad used up. */
    public void finish() {
        finished = true;
    }

    public boolean isCached() {
        return cached;
    }

    @Override
    public String getKey() {
        AdFormat2 format = data.getCache();
        return format == null ? "" : format.getKey();
    }

    @Override
    public String getPath() {
        return text(data.getUrl());
    }

    @Override
    public String getName() {
        return text(data.getName());
    }

    @Override
    public String getTitle() {
        return text(data.getMessage());
    }

    @Override
    public String getDescription() {
        return text(data.getContentType());
    }

    @Override
    public String getType() {
        return text(data.getMethod());
    }

    @Override
    public String getUrl() {
        return text(data.getUrl());
    }

    @Override
    public AdFormat getHandler() {
        return TextResolver.currentType();
    }

    @Override
    public DataSource getSettings() {
        return data;
    }

    @Override
    public AdFormat2 getConfig() {
        return data.getCache();
    }

    @Override
    public Object getPayload() {
        return data;
    }

    @Override
    public boolean isEnabled() {
        return !isFinished();
    }

    @Override
    public double getRatio() {
        return 0d;
    }

    @Override
    public void setCallback(SceneState callback) {
        this.callback = callback;
    }

    @Override
    public boolean isActive() {
        return view != null && !finished;
    }

    @Override
    public boolean isReady() {
        return !isFinished() && data.isReady();
    }

    @Override
    public void reset() {
        finished = true;
        view = null;
        data.reset();
    }

    @Override
    public boolean canAttachTo(View target) {
        return target != null && !isFinished();
    }

    @Override
    public AdFormat2 getFormat() {
        return data.getCache();
    }

    @Override
    public String getBody() {
        return text(data.getMessage());
    }

    @Override
    public String getCallToAction() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public Object getAdObject() {
        return data;
    }

    @Override
    public void prepare() {
        finished = false;
    }

    /** The view the ad is shown in: clicks on it go to the click listener; the ad counts as shown. */
    @Override
    public void registerView(View view) {
        this.view = view;
        if (view != null && clickListener != null) {
            view.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** The callback set through {@link #setCallback}, or null. */
    public SceneState getCallback() {
        return callback;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
