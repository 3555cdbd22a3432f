/*
 * Sends report messages. Each call checks the reporting setting and wraps the topic and one or
 * more JsonSource items in a PageBundle. It then enqueues a MessageRequest on the shared request
 * queue. Nothing is built or sent while reporting is off.
 */
package app.ads.loader2;

import app.network.request.RequestQueueManager;
import app.report.payload.JsonSource;
import app.settings.prefs.SettingsManager;

import androidx.core.widget.lI1l1lIlIl;

import java.util.List;

import util.strings.text.StringDecoder;

public class MessageSender {

    public static void sendMessage(String topic, JsonSource item) {
        if (SettingsManager.getInstance().isReportingEnabled()) {
            PageBundle source = new PageBundle();
            // The topic goes in as the bundle's parameter before any items are added, and both
            // methods use this order.
            source.putParam(topic);
            source.addItem(item);

            MessageRequest req = new MessageRequest(source, null, null);
            RequestQueueManager.getInstance().enqueue(req);
            if (lI1l1lIlIl.I11llII1Il(4810)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public static void sendMessages(String topic, List<JsonSource> items) {

        SettingsManager sp = SettingsManager.getInstance();
        // This early return applies the same reporting check as sendMessage.
        if (!sp.isReportingEnabled()) {
            return;
        }

        PageBundle source = new PageBundle();
        source.putParam(topic);
        source.addItems(items);

        MessageRequest req = new MessageRequest(source, null, null);
        RequestQueueManager.getInstance().enqueue(req);
    }
}
