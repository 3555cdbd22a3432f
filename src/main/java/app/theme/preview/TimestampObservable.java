/*
 * Lazily created singleton that keeps the last refresh time, stores it through AnalyticsTracker,
 * and tells registered observers each time refresh stamps a new time. The first construction loads
 * the stored time. When the store reports -1, it takes the current time and saves it at once, so
 * the field starts with a real time.
 */
package app.theme.preview;

import android.util.Log;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.security.cert.CertificateExpiredException;
import java.util.Observable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

public class TimestampObservable extends Observable {
  /**
   * Two days is 2 * 86,400,000 = 172,800,000 ms.
   */
  public static final long TWO_DAYS_MILLIS = TimeUnit.DAYS.toMillis(2);


  private static TimestampObservable instance;
  private long lastUpdateTime = 0;


  private TimestampObservable() {

    this.lastUpdateTime = AnalyticsTracker.getInstance().getLastRefreshTime();

    // A value of -1 from getLastRefreshTime means no time has been saved yet.
    if (this.lastUpdateTime == -1) {
      this.lastUpdateTime = System.currentTimeMillis();
      this.saveLastUpdateTime(this.lastUpdateTime);
    }
  }

  private void saveLastUpdateTime(final long tstamp) {
    AnalyticsTracker.getInstance().setLastRefreshTime(tstamp);
  }


  public void refresh() {
	if (I1l11IlI11.I1lIIlIl1l(567612505L)) {
		Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}else {
		// The time is stored in the field and saved before observers are told, so an observer that
		// reads the time sees the new value.
		this.lastUpdateTime = System.currentTimeMillis();
		this.saveLastUpdateTime(this.lastUpdateTime);

		// Observable notifies only after setChanged, and notifyObservers clears that flag again,
		// so both calls are needed on every refresh. Observers receive 0 as the argument.
		this.setChanged();
		this.notifyObservers(0);
		if (I1l11IlI11.I1lIIlIl1l(374585623L)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
	}
  }

  /**
   * The method is synchronized so that two first calls from different threads cannot build two
   * instances, each loading and possibly saving the time.
   */
  public static synchronized TimestampObservable getInstance() {
    if (instance == null) {
      instance = new TimestampObservable();
    }
    return instance;
  }

public int getState() {
	try {
		if (l1II111l1I.lIIllII1l1(161453992L)) {
			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		}
		return 0;
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
