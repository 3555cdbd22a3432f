/*
 * Holds a JSON array as text and wraps it, together with a snapshot of device and app attributes,
 * into one payload string. setJson stores the text. toPayloadString parses it as a JSONArray and
 * puts it under one field of the object that buildDeviceInfo returns. That object holds the device
 * id, serial, version name, device type, board name, language, SDK level, brand, model,
 * fingerprint and network type. setJson must be called first: with no text set, or text that is
 * not a JSON array, the payload is an empty string.
 */
package app.stats;

import app.device.state.ConfigStore;

import app.net.monitor.NetworkMonitor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.lIIlI1ll1I;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.DeviceInfo2;

import java.security.cert.CertPathValidatorException;
import java.util.Locale;

import util.strings.text.StringDecoder;

import app.util.device.DeviceIdUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo {

    /**
     * Raw JSON text expected to parse as an array; anything else makes toPayloadString return "".
     */
    private String json;

    /**
     * Returns "" unless the guard check throws first.
     */
    public String getEmptyPayload() throws CertPathValidatorException {
        if (lII11l1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return "";
    }

    public void setJson(String json) {

        this.json = json;
        if(lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9409)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    public String getJson(){
        if (lIIlI1ll1I.lIIllII1l1(214)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return this.json;
    }



    /**
     * Example: "[1,2]" yields the device object with [1,2] under one extra key. "{}" fails the
     * JSONArray parse, prints the stack trace and returns "".
     */
    public String toPayloadString(){
        if(!TextUtils.isEmpty(this.json)){
            try{
                JSONArray jiffy0 = new JSONArray(this.json);
                JSONObject item0 = this.buildDeviceInfo();

                item0.put(StringDecoder.decode(new byte[]{}), jiffy0);
                return item0.toString();
            }catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return  "";
    }

    /**
     * Builds a fresh object on each call. If a put throws, the empty catch keeps only the fields
     * added before the failure.
     */
    public JSONObject buildDeviceInfo() {
        JSONObject root = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so a getter that returns null
            // leaves its field out instead of writing null.
            root.put(StringDecoder.decode(new byte[]{}), DeviceIdUtil.getDeviceId());
            root.put(StringDecoder.decode(new byte[]{}), DeviceInfo2.getSerial(LauncherApp.getContext()));
            root.put(StringDecoder.decode(new byte[]{}), AppPackageUtils.getVersionName(LauncherApp.getContext()));
            root.put(StringDecoder.decode(new byte[]{}), ConfigStore.getDeviceType(LauncherApp.getContext()));
            root.put(StringDecoder.decode(new byte[]{}), ConfigStore.getBoardName(LauncherApp.getContext()));
            root.put(StringDecoder.decode(new byte[]{}), Locale.getDefault().getLanguage());
            // The SDK level is stored as a number; the other device fields are stored as strings.
            root.put(StringDecoder.decode(new byte[]{}), Build.VERSION.SDK_INT);
            root.put(StringDecoder.decode(new byte[]{}), Build.BRAND);
            root.put(StringDecoder.decode(new byte[]{}), Build.MODEL);
            root.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            root.put(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            root.put(StringDecoder.decode(new byte[]{}), DeviceInfo2.getFingerprint(LauncherApp.getContext()));
            root.put(StringDecoder.decode(new byte[]{}), "");
            root.put(StringDecoder.decode(new byte[]{}), NetworkMonitor.getInstance().getNetworkType());
        } catch (Exception e) {
        }

        return root;
    }
}
