package app.calendar.ui;

import app.data.model.BaseTask;
import app.data.model.DataSource;

/** Follows the ad shown in the native ad card: when the user closes it, the card lets it go. */
class NativeAdCallback extends BaseTask {
    final NativeAdViewHolder holder;
    final DataSource source;

    NativeAdCallback(NativeAdViewHolder holder, DataSource source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onAdClosed() {
        holder.release();
    }

    @Override
    public void onAdError(int code, String message) {
        LogFacade.log(String.valueOf(code));
    }
}
