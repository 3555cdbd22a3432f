/*
 * Handles a tap on any forecast cell: it opens app page 1 through WallpaperUtils and then sends an
 * analytics event whose last argument is "1". Neither the tapped view nor the adapter is read.
 */
package app.calendar;

import app.device.state.WallpaperUtils;

import android.view.View;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class DateClickListener implements View.OnClickListener {
    final CalendarAdapter adapter;

    DateClickListener(CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        WallpaperUtils.openAppPage(1);
        Analytics.getInstance().sendEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(1));
    }
}
