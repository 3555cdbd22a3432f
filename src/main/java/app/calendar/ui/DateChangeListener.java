/*
 * Reacts to a month, year and status triple from a calendar view by toggling the holder's hint
 * view: hidden when the month and year match the system calendar's current ones, visible
 * otherwise. For status 1 or 2 it also sets the shared static SettingsHost.clickSource and logs an
 * analytics event. Any throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package app.calendar.ui;

import app.calendar.view.IntTripleListener;

import app.launcher.news.SettingsHost;

import android.view.View;

import java.net.MalformedURLException;
import time.temporal.internal.l111lI1l1I;
import java.util.Calendar;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class DateChangeListener implements IntTripleListener {
    final ActionController holder;

    DateChangeListener(ActionController h) {
        holder = h;
    }

    @Override
    public void onValues(int mon, int year, int status) {
        try {
            if (holder.hintView != null) {
                // Calendar.MONTH is zero-based, so mon has to use the same numbering to match. For
                // example, mon=0 with the current year hides the hint in January.
                Calendar cal = Calendar.getInstance();
                int currentMon = cal.get(Calendar.MONTH);
                int currentYear = cal.get(Calendar.YEAR);

                if (mon==currentMon && year==currentYear) {
                    holder.hintView.setVisibility(View.INVISIBLE);
                } else {
                    holder.hintView.setVisibility(View.VISIBLE);
                }

                // Any other status, such as 0, only toggles the hint. Because this sits inside the
                // null check, nothing is logged when hintView is null.
                if (status == 1) {
                    SettingsHost.clickSource = StringDecoder.decode(new byte[]{});
                    Analytics.getInstance().logEvent(false,
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                } else if (status == 2) {
                    SettingsHost.clickSource = StringDecoder.decode(new byte[]{});
                    Analytics.getInstance().logEvent(false,
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                }
            }
            if (l111lI1l1I.lIIllII1l1(2235)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
