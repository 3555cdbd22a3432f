package app.launcher.panel2;

import android.app.usage.UsageStats;
import android.text.Html;

import app.page.loader2.LoadListener;

import java.util.List;

/**
 * The countdown kind of {@link PromoDialog}: told today's usage of the dialog's app (PageLoader.enqueueUrl), it
 * writes the time that app has been in front into the dialog's message.
 */
class UrlLoadListener implements LoadListener {
    final PromoDialog owner;

    UrlLoadListener(PromoDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(boolean success, Object result) {
        if (owner.messageView == null) {
            return;
        }
        long millis = 0L;
        if (success && result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof UsageStats) {
                    millis += ((UsageStats) item).getTotalTimeInForeground();
                }
            }
        }
        try {
            owner.messageView.setText(Html.fromHtml(owner.formatRemaining(millis, owner.url)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
