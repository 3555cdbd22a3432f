/*
 * On click, lets the host handle the action, then posts a PanelEvent with code 3 on the default
 * EventBus and sends an analytics report with false as its first argument.
 */
package app.notification.panel;

import org.greenrobot.eventbus.EventBus;

import app.event.PanelEvent;

import android.view.View;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class NotificationActionClickListener implements View.OnClickListener {

    final ListHeaderHost owner;

    NotificationActionClickListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onClick(View view) {
        owner.handleActionClick();
        EventBus.getDefault().post(new PanelEvent(3));
        Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
