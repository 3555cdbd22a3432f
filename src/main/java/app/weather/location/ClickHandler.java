package app.weather.location;

import app.device.state.WallpaperUtils;

import android.view.View;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ClickHandler implements View.OnClickListener {

    final HorizontalAdapterView owner;

    ClickHandler(HorizontalAdapterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The first click is reported once with value 6.
        if (!owner.reported) {
            Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(6));
            owner.reported = true;
        }
        WallpaperUtils.openAppPage(2);
        Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(2));

    }
}
