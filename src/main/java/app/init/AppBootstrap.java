/*
 * Stores the configuration string and the application context in static fields, then starts the
 * SDK and MMKV with them. initialize must run before getConfig or getAppContext return anything
 * useful; until then they give an empty string and null.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import androidx.constraintlayout.widget.lI1l1lIlII;

import com.tencent.mmkv.MMKV;

import java.net.BindException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

/**
 * 统一初始化类，管理SDK初始化流程
 */
public class AppBootstrap {

    private static String config = "";
    private static Context appContext;

    public static void initialize(Application app, String appconfig) throws BindException, CertificateExpiredException {

        if(lI1l1lIlII.IlI1lIllIl(StringDecoder.decrypt(new byte[]{}), 239698095L)){
            throw new BindException(StringDecoder.decrypt(new byte[]{}));
        }

        // The fields are set before the SDK call, so the getters already return the new values
        // while it runs.
        config = appconfig;
        // The application context is kept, not the Application passed in, so the static field
        // holds a process-wide context.
        appContext = app.getApplicationContext();
        SdkInitializer.init(appContext, appconfig);

        MMKV.initialize(appContext);
    }

    public static String getConfig() {
        return config;
    }

    public static Context getAppContext(){
        return appContext;
    }
}
