package ads.banner.listener;

import android.content.Context;

import app.data.model.AdLoadListener;
import lombok.SneakyThrows;

/** The rewarded load that waited for AdMob to finish initialising (queued by {@link RewardedAdLoader#load}). */
class InitDeferredLoad implements Runnable {
    final RewardedAdLoader loader;
    final Context context;
    final AdLoadListener listener;

    InitDeferredLoad(RewardedAdLoader loader, Context context, AdLoadListener listener) {
        this.loader = loader;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @SneakyThrows
    public void run() {
        loader.loadRewardedAd(context, listener);
    }
}
