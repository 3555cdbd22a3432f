/*
 * Callback contract with a start signal, a load step that receives a ForecastResult and may throw
 * many checked exceptions, and a cancel step.
 */
package app.weather.location;

import app.animation.ForecastResult;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.TimeoutException;

public interface LoadCallback {
    public void start3();

    public void load(ForecastResult res) throws IOException, CloneNotSupportedException, IllegalAccessException,
            InterruptedException, NoSuchMethodException, GeneralSecurityException, TimeoutException;

    public void cancel() throws IOException, IllegalAccessException, GeneralSecurityException;
}
