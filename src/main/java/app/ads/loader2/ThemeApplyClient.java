/*
 * Binds to a theme-apply service in the app's own package and passes apply requests to it over
 * IThemeApplyController. The constructor starts the binding, and applyTheme forwards a
 * JSON-wrapped path only while the controller field is non-null. If the field is null, it returns
 * false and does not queue the request. unbind releases the binding through the same connection
 * object.
 */
package app.ads.loader2;

import app.system.packages.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import androidx.core.widget.III1I1lllI;

import com.google.android.collect.Lists;
import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.IThemeApplyController;

import java.security.KeyManagementException;
import time.temporal.internal.IIIIl1lll1;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeApplyClient {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String LABEL = StringDecoder.decode(new byte[]{});
    public static final String ACTION = StringDecoder.decode(new byte[]{});
    String themeId = StringDecoder.decode(new byte[]{});
    boolean connected;
    IThemeApplyController controller;
    Activity activity;
    List<StringListener> pendingCallbacks = Lists.newArrayList();
    /**
     * The same connection object is used for bindService and unbindService, and it receives this
     * client.
     */
    private ServiceConnection connection = new ThemeServiceConnection(this);

    public ThemeApplyClient(Activity activity) {
        // A null activity skips binding altogether.
        if (activity == null)
            return;
        this.activity = activity;
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        // setPackage limits the implicit intent to this app's package; binding goes through the
        // application context, which is the context unbind also uses.
        intent.setPackage(activity.getApplicationContext().getPackageName());
        activity.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public boolean applyTheme(String path, IThemeApplyCallback callback) throws RemoteException {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // The path is wrapped as the single field of a JSON object, and any JSONException
                // is ignored.
                jsonObject.put(StringDecoder.decode(new byte[]{}), path);
            } catch (JSONException e) {
            }
            String p = jsonObject.toString();
            Logger.log(TAG, StringDecoder.decode(new byte[]{}) + this.controller);

            // Copying the field to a local keeps the null check and the call on the same
            // reference.
            IThemeApplyController controller = this.controller;
            if (controller != null) {
                controller.applyTheme(p, callback);
                if(IIIIl1lll1.IlIll11lI1(1773))
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                return true;
            }

            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void unbind(Context context) {
        try {
            if(III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            if(connection != null && context != null){
                try {
                    // unbindService throws if the connection is not bound, so the exception is
                    // caught and printed, and a repeated unbind does not propagate it.
                    context.getApplicationContext().unbindService(connection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
