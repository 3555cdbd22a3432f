package app.activity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.billing.view.BillingListener;

/**
 * Ties a billing screen to the store for its subscription ids until {@link #release()}. No billing library is
 * served in this build, so the store never connects: no product is offered and nothing is bought.
 */
public class ActivityBridge {

    private Context context;
    private BillingListener listener;
    private final List<String> skuIds = new ArrayList<>();

    public ActivityBridge(Context context, BillingListener listener, List<String> skuIds) {
        this.context = context;
        this.listener = listener;
        if (skuIds != null) {
            this.skuIds.addAll(skuIds);
        }
    }

    /** Ends the screen's tie to the store. */
    public void release() {
        context = null;
        listener = null;
        skuIds.clear();
    }
}
