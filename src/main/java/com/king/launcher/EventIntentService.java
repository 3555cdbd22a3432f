/*
 * Background service that logs one analytics event through the AppsFlyer SDK, with a single
 * property set to 1. It does this only for intents carrying one specific action. IntentService
 * runs onHandleIntent on a worker thread, one intent at a time, so the logging call happens off
 * the main thread.
 */
package com.king.launcher;

import android.app.IntentService;
import android.content.Intent;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.appsflyer.AppsFlyerLib;

import java.security.DigestException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class EventIntentService extends IntentService {

  private static final String ACTION = StringDecoder.decode(new byte[]{});
  private static final String EVENT_NAME = StringDecoder.decode(new byte[]{});
  private static final String EVENT_KEY = StringDecoder.decode(new byte[]{});

  public EventIntentService() {
    // IntentService uses this name for its worker thread.
    super(StringDecoder.decode(new byte[]{}));
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    try {
      if (Ill11l1I1I.Il1llIlI1l(206628531L)) {
        throw new DigestException(StringDecoder.decode(new byte[]{}));
      }

      // A null intent is skipped. IntentService can deliver null when the service is restarted
      // after its process was killed.
      if (intent != null) {
        String action = intent.getAction();

        // Calling equals on the constant handles a null action without a separate check. Any other
        // action logs nothing.
        if (ACTION.equals(action)) {
          Map<String, Object> eventProperties = new HashMap<>();
          eventProperties.put(EVENT_KEY, 1);
          AppsFlyerLib.getInstance().logEvent(getApplicationContext(), EVENT_NAME, eventProperties);
        }
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}))) {
          throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
