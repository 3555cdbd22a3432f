/*
 * Sends push-related analytics events through Analytics.getInstance().send, building the payloads
 * from PushEntry codes. The three static methods share the mutable mLabel field. reportPushState
 * and reportPushIds set it before sending, while reportPushList only reads it, so its label
 * depends on whichever of the other two ran last. Lists of entries are flattened into a single
 * string of codes joined by a decoded separator.
 */
package app.push.dispatch2;

import android.util.Log;

import androidx.core.widget.ll11III11I;

import com.king.launcher.internal_push.entity.PushEntry;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PushReporter {

    /**
     * Not final: each reportPushState or reportPushIds call overwrites it and reportPushList reads
     * it, so every caller shares one value.
     */
    private static String mLabel = StringDecoder.decode(new byte[]{});
    private static final String mEvent = StringDecoder.decode(new byte[]{});
    private static final String mLabelClicks = StringDecoder.decode(new byte[]{});
    private static final String mLabelShown = StringDecoder.decode(new byte[]{});

    public static void reportPushState(PushEntry classification) {
        // When this static check passes, the method logs and returns without sending any event and
        // without touching mLabel.
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 254596935L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        mLabel = mLabelShown;
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), mEvent, StringDecoder.decode(new byte[]{}), mLabel, StringDecoder.decode(new byte[]{}), String.valueOf(classification.getCode()));
    }

    public static void reportPushIds(long t, ArrayList<PushEntry> classes) {
        // A zero t selects mEvent as the label, and any other value selects mLabelClicks.
        if (t == 0) {
            mLabel = mEvent;
        } else {
            mLabel = mLabelClicks;
        }
        StringBuilder builder = new StringBuilder();
        // The separator goes after every element except the last. For example, codes 3, 7 and 9
        // produce 3, separator, 7, separator, 9, and an empty list produces an empty string.
        for (int i = 0; i < classes.size(); i++) {
            builder.append(classes.get(i).getCode());
            if (i != classes.size() - 1) {
                builder.append(StringDecoder.decode(new byte[]{}));
            }
        }
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), mEvent, StringDecoder.decode(new byte[]{}), mLabel, StringDecoder.decode(new byte[]{}), builder.toString());
    }

    public static void reportPushList(String source, ArrayList<PushEntry> entries) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < entries.size(); i++) {
            builder.append(entries.get(i).getCode());
            if (i != entries.size() - 1) {
                builder.append(StringDecoder.decode(new byte[]{}));
            }
        }
        // Unlike the other two methods, this one adds source as an extra field and sends mLabel as
        // an earlier call left it. Before any such call, mLabel still holds its initial decoded
        // value.
        Analytics.getInstance().send(
                false,
                StringDecoder.decode(
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{}
                ),
                mEvent,
                StringDecoder.decode(
                        new byte[]{}
                ),
                source,
                StringDecoder.decode(
                        new byte[]{}
                ),
                mLabel,
                StringDecoder.decode(
                        new byte[]{}
                ),
                builder.toString()
        );
    }
}
