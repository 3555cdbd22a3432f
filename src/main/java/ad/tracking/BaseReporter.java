/*
 * Stores one event name at construction and passes every parameter bundle to
 * AnalyticsLogger.INSTANCE.logEvent under that name.
 */
package ad.tracking;

import android.content.Context;
import android.os.Bundle;

import app.prefs.store5.AnalyticsLogger;

public class BaseReporter {
  private String eventName;

  protected BaseReporter(String eventName) {
    this.eventName = eventName;
  }

  protected void send(Context context, Bundle params) {
    AnalyticsLogger.INSTANCE.logEvent(context, eventName, params);
  }
}
