/*
 * Callback that ForecastAdapterBase.notifyChanged invokes to signal that the forecast data
 * changed.
 */
package app.weather.forecast;

import java.io.InterruptedIOException;
import java.security.cert.CertStoreException;

public interface DataChangeListener {
	public void onDataChanged() throws InterruptedIOException, CertStoreException;
}
