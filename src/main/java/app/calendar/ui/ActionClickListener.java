/*
 * Handles a click for an ActionController: it refreshes the owner's events when its calendar view
 * exists, records a click source in SettingsHost and logs an analytics event. Any throwable from
 * these steps, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.calendar.ui;

import app.launcher.news.SettingsHost;
import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

import android.view.View;

import androidx.core.widget.lI1l1lIIIl;

class ActionClickListener implements View.OnClickListener {
    final ActionController owner;

    ActionClickListener(ActionController actionController) {
        owner = actionController;
    }

    @Override
    public void onClick(View view) {
        try {
            // refreshEvents runs only once calendarView is set, but the click source and analytics
            // event are recorded either way.
            if (owner.calendarView != null) {
                owner.refreshEvents();
            }
            SettingsHost.clickSource = StringDecoder.decode(new byte[]{});
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (lI1l1lIIIl.I1I1l1IlII(196332805L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
