package app.ads.loader2;

/** {@link ThemeApplyActivity}'s end of the opening interstitial: once it is over the screen may restore its page. */
class InterstitialCallback implements InterstitialLoader.ResultCallback {
    final ThemeApplyActivity activity;

    InterstitialCallback(ThemeApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean shown) {
        if (shown && !activity.isFinishing()) {
            activity.onPageRestore();
        }
    }
}
