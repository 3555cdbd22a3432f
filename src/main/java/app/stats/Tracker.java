/*
 * Builds a Bundle for an analytics event and sends it through EventSender. logEvent and
 * logEventWithFlag fill in the missing arguments with -1 and null and pass everything to
 * logEventDetailed, where -1 or an empty string means the key is left out.
 */
package app.stats;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lll11IIIlI;

import app.util6.EventSender;

import util.strings.text.StringDecoder;

public class Tracker {

    public static void logEvent(int eventId, int counter, int levelType) {
        if (lll11IIIlI.I1lIIlIl1l(5340)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Passing -1 as levelFlag leaves the flag key out.
        logEventWithFlag(eventId, counter, levelType, -1);
    }

    public static void logEventWithFlag(int eventId, int counter, int levelType, int levelFlag) {
        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 169714935L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // Null title and item mean both string keys are left out.
        logEventDetailed(eventId, counter, levelType, levelFlag, null, null);
    }

    public static void logEventDetailed(int eventId, int counter, int levelType, int levelFlag, String title, String item) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}), eventId);
        // The counter's value is not stored: any counter other than -1 puts the constant 1, so
        // counter 7 and counter 0 both send 1.
        if (counter != -1) {
            bundle.putInt(StringDecoder.decode(new byte[]{}), 1);
        }
        if (levelType != -1) {
            bundle.putInt(StringDecoder.decode(new byte[]{}), levelType);
        }
        if (levelFlag != -1) {
            bundle.putInt(StringDecoder.decode(new byte[]{}), levelFlag);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}), title);
        }
        if (!TextUtils.isEmpty(item)) {
            bundle.putString(StringDecoder.decode(new byte[]{}), item);
        }
        // The event ID key is always present; the other keys appear only when their arguments
        // passed the checks above.
        EventSender.getInstance().send(StringDecoder.decode(new byte[]{}), bundle);
    }
}
