package app.news.ui;

import app.ads.events.WrappedAd;
import app.data.model.BaseTask;
import app.log2.AppLog;

import util.strings.text.StringDecoder;

/** Follows the ad shown in a news list item: notes when it is shown, clicked, closed or fails, with the item it sits in. */
class ConfigManager2 extends BaseTask {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    final NewsItem item;
    final WrappedAd source;

    ConfigManager2(NewsItem item, WrappedAd source) {
        this.item = item;
        this.source = source;
    }

    @Override
    public void onAdShown() {
        AppLog.debug(TAG, "news ad shown in item " + item.getUrl());
    }

    @Override
    public void onAdClicked() {
        AppLog.debug(TAG, "news ad clicked in item " + item.getUrl());
    }

    @Override
    public void onAdClosed() {
        AppLog.debug(TAG, "news ad closed in item " + item.getUrl());
    }

    @Override
    public void onAdError(int code, String message) {
        AppLog.debug(TAG, "news ad failed in item " + item.getUrl() + ": " + code + " " + message);
    }
}
