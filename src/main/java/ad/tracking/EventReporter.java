/*
 * Builds analytics bundles from an event type, a category, an action and a model byte, logs a
 * summary line, then sends each bundle under one event name fixed in the constructor. Both report
 * methods fill six entries in the same order and with the same value types. The overriding send
 * adds a numeric app version, read from ConfigManager's current config, before it passes the
 * bundle to BaseReporter.send. A throwable raised inside a report method is rethrown unchanged
 * through sneakyThrow, so checked exceptions reach the caller without a throws clause.
 */
package ad.tracking;

import ads.mediation.init.ConfigManager;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.l1II111l1I;

import com.mobile.business.utils.AppLogger;

import java.io.InvalidClassException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class EventReporter extends BaseReporter {
  private final static String logTag = StringDecoder.decode(new byte[]{});

  public EventReporter() {
    super(StringDecoder.decode(new byte[]{}));
  }

  public void reportEvent(
      final Context context,
      final byte eventType,
      final String category,
      final String action,
      final byte eventModel
  ) {
    try {
      if (I11IIlIll1.I1lIIlIl1l(252987877L)) {
        throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
      }
      // The summary is logged before the bundle is built, so the line appears even when send fails
      // afterwards.
      AppLogger.log(logTag, StringDecoder.decode(new byte[]{}) + (int) eventType + StringDecoder.decode(new byte[]{}) + category + StringDecoder.decode(new byte[]{}) + action);

      final Bundle params = new Bundle();
      params.putByte(StringDecoder.decode(new byte[]{}), eventType);
      params.putString(StringDecoder.decode(new byte[]{}), category);
      params.putString(StringDecoder.decode(new byte[]{}), action);
      // An empty label and a zero value fill the two slots that reportEventWithValue fills from
      // its own arguments.
      params.putString(StringDecoder.decode(new byte[]{}), "");
      params.putLong(StringDecoder.decode(new byte[]{}), 0L);
      params.putByte(StringDecoder.decode(new byte[]{}), eventModel);

      send(context, params);
    } catch (Throwable thrown) {
      // Nothing is wrapped: the original throwable, checked or not, reaches the caller as it was
      // thrown.
      throw sneakyThrow(thrown);
    }
  }

  public void reportEventWithValue(
      final Context context,
      final byte eventType,
      final String category,
      final String action,
      final String label,
      final long value,
      final byte eventModel
  ) {
    try {
      if (l1II111l1I.IlIIllIlIl(164392533L)) {
        throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
      }
      AppLogger.log(
          logTag,
          StringDecoder.decode(new byte[]{}) + (int) eventType + StringDecoder.decode(new byte[]{}) + category
          + StringDecoder.decode(new byte[]{}) + action + StringDecoder.decode(new byte[]{}) + label + StringDecoder.decode(new byte[]{}) + value
      );

      final Bundle params = new Bundle();
      params.putByte(StringDecoder.decode(new byte[]{}), eventType);
      params.putString(StringDecoder.decode(new byte[]{}), category);
      params.putString(StringDecoder.decode(new byte[]{}), action);
      params.putString(StringDecoder.decode(new byte[]{}), label);
      params.putLong(StringDecoder.decode(new byte[]{}), value);
      params.putByte(StringDecoder.decode(new byte[]{}), eventModel);

      // Calls the overriding send below, so this bundle also gets the version entry.
      send(context, params);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void send(Context context, Bundle params) {
    // The config is read at send time rather than at construction, so each event carries the
    // version from the config that is current when it is sent.
    final int adAppVersionNumeric = AppVersion.fromConfig(ConfigManager.getInstance().getConfig());

    // The entry is added to the caller's bundle in place, so the caller's Bundle object is changed
    // by this call.
    params.putInt(StringDecoder.decode(new byte[]{}), adAppVersionNumeric);

    AppLogger.log(logTag, StringDecoder.decode(new byte[]{}));
    super.send(context, params);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the compiler accepts throwing any throwable here;
    // callers write "throw sneakyThrow(x)" only to satisfy flow analysis, and the return is never
    // reached.
    throw (T) thrown;
  }
}
