/*
 * Forwards only type 2 events to its SettingsHost, passing the inverted Boolean value to
 * onStateChanged, and ignores every other type.
 */
package app.launcher.news;

import app.device.state.EventListener;

import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

class SettingsChangeNotifier implements EventListener {
    final SettingsHost host;

    SettingsChangeNotifier(SettingsHost host) {
        this.host = host;
    }

    @Override
    public void notify(int type, Object value, Object extra) {
        if (Illl1llIIl.I1lIIlIl1l(489)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // For type 2, value must be a non-null Boolean or the cast or unboxing throws; for
        // example, value true calls onStateChanged(false).
        if (2 == type) {
            host.onStateChanged(!((Boolean) value).booleanValue());
        }
    }
}
