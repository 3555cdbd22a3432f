package app.lock.pattern;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

class ClearCookiesRunnable implements Runnable {
    final PatternEventHandler callback;

    ClearCookiesRunnable(PatternEventHandler hideClickListener) {
        this.callback = hideClickListener;
    }

    @Override
    public void run() {
        if (!this.callback.owner.owner.isFinishing()) {
            try {
                CookieSyncManager.createInstance(this.callback.owner.owner);
                CookieManager.getInstance().removeAllCookie();
                this.callback.owner.owner.webView.clearCache(true);
            } catch (Exception e) {
            }
            WebPageActivity.openPage();
            this.callback.owner.owner.setResult(Activity.RESULT_OK);
            WebPageActivity.reportStatus(2);
            this.callback.owner.owner.finish();
        }
    }
}
