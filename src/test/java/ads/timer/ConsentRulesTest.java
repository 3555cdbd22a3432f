package ads.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ConsentRulesTest {
    /** A device outside the EU needs no form unless EU is forced; only the stored status 1 counts as consent given. */
    @Test
    public void whoNeedsTheConsentForm() throws Exception {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            assertFalse(ConsentChecker.INSTANCE.isInEu(false));
            assertTrue(ConsentChecker.INSTANCE.isInEu(true));
        } finally {
            Locale.setDefault(before);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ConsentChecker.INSTANCE.isConsentGiven(activity));
        // the status key is a hidden string ("" here)
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt(StringDecoder.decode(new byte[]{}), 2).commit();
        assertFalse(ConsentChecker.INSTANCE.isConsentGiven(activity));
        ConsentChecker.INSTANCE.markConsentGiven(activity);
        assertTrue(ConsentChecker.INSTANCE.isConsentGiven(activity));
    }

    /** When the wait runs out unanswered the form is shown as after a timeout; an answer first stops that. */
    @Test
    public void timeoutShowsTheFormOnlyIfNothingAnsweredFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ConsentCallback callback = (granted, origin, message) -> heard.add(granted + " " + origin);

        ConsentFormManager waiting = new ConsentFormManager(null, 2);
        new ConsentTimeoutTimer(2000L, 1000L, waiting, activity, callback).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("false timeout"), heard);
        assertTrue(ConsentFormManager.isConsentFinished(waiting));

        ConsentFormManager answered = new ConsentFormManager(null, 2);
        ConsentFormManager.setConsentFinished(answered, true);
        new ConsentTimeoutTimer(2000L, 1000L, answered, activity, callback).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, heard.size());
    }
}
