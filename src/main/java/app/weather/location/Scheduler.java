/*
 * Declares the operations of a scheduler: start it, load a string map together with an action and
 * a startSched flag, schedule a ForecastResult whose outcome goes to a QuickReceiver, and cancel
 * for a given receiver. Every operation declares checked exceptions that callers must catch or
 * pass on.
 */
package app.weather.location;

import app.animation.ForecastResult;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

public interface Scheduler {
    void start()  throws IllegalAccessException, BindException, InvalidKeyException;
    void load(HashMap<String, String> map, String action, boolean startSched)  throws InvalidObjectException,
            ReflectiveOperationException, MalformedURLException, UnknownHostException, GeneralSecurityException;
    void schedule(ForecastResult forecasts, QuickReceiver resultListener)
            throws IOException, CloneNotSupportedException, IllegalAccessException,
            InstantiationException, InterruptedException, NoSuchMethodException,
            GeneralSecurityException, TimeoutException;
    void cancel(QuickReceiver resultListener)  throws IOException, IllegalAccessException, GeneralSecurityException;
}
