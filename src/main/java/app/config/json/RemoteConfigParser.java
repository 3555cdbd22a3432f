/*
 * Reads a settings payload string, checks and decrypts it, parses it as JSON and copies values
 * from a nested settings object into the shared config held by AdConfigHolder. Control runs from
 * attach to matches to parseJson to applySettings. attach then reports getPort() and the parse
 * result to the callback. The key names are static constants shared by every instance. Each stage
 * is wrapped in guard calls that throw when they return true.
 */
package app.config.json;

import app.cache.store.BindingStatus;
import app.cache.store.ResultCallback2;

import app.ads.AdConfigHolder;

import android.text.TextUtils;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import app.device.state.RequestCrypto;

import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON settings payload and applies its values to the ad config.
 */
public class RemoteConfigParser implements BindingStatus {


    /**
     * Payload keys: settingsKey names the nested object, and the other keys name fields inside
     * that object.
     */
    private static final String settingsKey = StringDecoder.decode(new byte[]{});
    private static final String hostKey = StringDecoder.decode(new byte[]{});
    private static final String portKey = StringDecoder.decode(new byte[]{});
    private static final String nameKey = StringDecoder.decode(new byte[]{});
    private static final String labelKey = StringDecoder.decode(new byte[]{});
    private static final String timeoutKey = StringDecoder.decode(new byte[]{});
    private static final String enabledKey = StringDecoder.decode(new byte[]{});
    private static final String retryKey = StringDecoder.decode(new byte[]{});


    /**
     * Returns a fixed 2 unless the guard throws UnknownHostException; attach passes this value to
     * the callback as its first argument.
     */
    @Override
    public int getPort() throws UnknownHostException {

        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }

        return 2;
    }

    /**
     * Returns true whenever neither guard throws.
     */
    @Override
    public boolean isOpen() throws BindException {

        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 449311633L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }

        if (IIIIlIll1l.lIIllII1l1(6010)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }

        return true;
    }

    /**
     * Parsing and the config writes happen even when callback is null. getPort runs after the
     * config has been changed, so an exception from it leaves the new settings in place.
     */
    @Override
    public void attach(String str, ResultCallback2 callback) throws PortUnreachableException, UnknownHostException {

        if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }

        boolean ret = matches(str);
        if (callback != null) {
            callback.onResult(getPort(), ret);
        }


        if (Illl1llIIl.I1lIIlIl1l(1015)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean matches(String str) {
        return parseJson(str);
    }

    /**
     * Returns false for empty input, an empty or null decrypted result, or malformed JSON. It
     * returns true once the JSON parses, even if applySettings finds no settings object and
     * changes nothing.
     */
    private boolean parseJson(String str) {


        if (llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }

        if (TextUtils.isEmpty(str)) {


            if (lll11IIIlI.I1lIIlIl1l(1256)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }

            return false;
        }

        // Decrypts with a null second argument; only a non-empty result goes on to JSON parsing.
        String jsonData = RequestCrypto.decryptText(str, null);

        if (jsonData == null || jsonData.length() == 0) {


            if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }

            return false;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            // A malformed payload is reported as false instead of thrown, and the config is left
            // untouched.
            return false;
        }
        applySettings(jsonObject);

        if (lI1l1lIlIl.IIl1lI1IIl(197854594L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }

        return true;
    }

    /**
     * Each field is written only when its key is present. A missing settings object makes
     * getJSONObject throw, which is caught, so nothing is written. A failure partway through keeps
     * the fields already set and skips the rest.
     */
    private void applySettings(JSONObject jsonObject) {
        try {
            JSONObject settingsObj = jsonObject.getJSONObject(settingsKey);
            if (settingsObj != null) {
                if (settingsObj.has(hostKey)) {
                    AdConfigHolder.getInstance().getConfig().setHost(settingsObj.getString(hostKey));
                }
                if (settingsObj.has(portKey)) {
                    // getInt throws on a non-numeric value. For example, with "abc" the host stays
                    // set, but label, timeout, retry and enabled are skipped by the catch.
                    AdConfigHolder.getInstance().getConfig().setPort(settingsObj.getInt(portKey));
                }
                if (settingsObj.has(labelKey)) {
                    String workPortName = settingsObj.optString(labelKey);
                    AdConfigHolder.getInstance().getConfig().setLabel(workPortName);
                }
                if (settingsObj.has(timeoutKey)) {
                    // The key is known to exist, so the 1000 default applies only when the value
                    // cannot be read as a number.
                    long timeout = settingsObj.optLong(timeoutKey, 1000L);
                    AdConfigHolder.getInstance().getConfig().setTimeout(timeout);
                }
                if (settingsObj.has(retryKey)) {
                    int retry = settingsObj.optInt(retryKey, 3);
                    // Negative counts are clamped, so -2 becomes 0, while a non-numeric value
                    // becomes 3 through optInt.
                    if (retry < 0) retry = 0;
                    AdConfigHolder.getInstance().getConfig().setRetryCount(retry);
                }
                if (settingsObj.has(enabledKey)) {
                    // optBoolean also accepts the strings "true" and "false"; any other value
                    // gives false.
                    boolean enabled = settingsObj.optBoolean(enabledKey, false);
                    AdConfigHolder.getInstance().getConfig().setEnabled(enabled);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Intentionally empty: no state is kept between calls, so there is nothing to clear.
     */
    @Override
    public void reset() {

    }
}
