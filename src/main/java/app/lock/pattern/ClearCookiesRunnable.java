package app.lock.pattern;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

class ClearCookiesRunnable implements Runnable {
    final HideClickListener callback;

    ClearCookiesRunnable(HideClickListener hideClickListener) {
        this.callback = hideClickListener;
    }

    @Override
    public void run() {
        if (!this.callback.client.owner.isFinishing()) {
            try {
                CookieSyncManager.createInstance(this.callback.client.owner);
                CookieManager.getInstance().removeAllCookie();
                this.callback.client.owner.webView.clearCache(true);
            } catch (Exception e) {
            }
            WebPageActivity.openPage();
            this.callback.client.owner.setResult(-1);
            WebPageActivity.reportStatus(2);
            this.callback.client.owner.finish();
        }
    }
}
