package app.launcher.panel2;

import android.app.usage.UsageStats;
import android.view.View;
import android.widget.TextView;

import app.page.loader2.LoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The scheduled kind of {@link PromoDialog}: told this launcher's own usage today (PageLoader.enqueueUrl of its
 * package), it writes the time and its share into the two text lines, lists the apps used most today
 * (promoItems, loaded before) and puts the content into the dialog.
 */
class WidgetLoadListener implements LoadListener {
    final PromoDialog owner;
    final TextView timeView;
    final TextView shareView;
    final View layout;

    WidgetLoadListener(PromoDialog owner, TextView timeView, TextView shareView, View layout) {
        this.owner = owner;
        this.timeView = timeView;
        this.shareView = shareView;
        this.layout = layout;
    }

    @Override
    public void onLoaded(boolean success, Object result) {
        long millis = 0L;
        if (success && result instanceof List) {
            for (Object item : (List<?>) result) {
                if (item instanceof UsageStats) {
                    millis += ((UsageStats) item).getTotalTimeInForeground();
                }
            }
        }
        long totalMinutes = millis / 1000L / 60L;
        CharSequence[] spans = owner.buildSpans(totalMinutes / 60L, totalMinutes % 60L);
        timeView.setText(spans[0]);
        shareView.setText(spans[1]);
        if (owner.listView != null) {
            owner.itemAdapter = new ItemAdapter(owner.hostContext,
                    owner.promoItems != null ? owner.promoItems : new ArrayList<>());
            owner.listView.setAdapter(owner.itemAdapter);
        }
        owner.contentFrame.addView(layout);
    }
}
