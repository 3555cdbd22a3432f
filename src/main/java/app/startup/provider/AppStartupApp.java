/*
 * Counterpart of AppStartupAltApp. It initializes the primary SDK in onCreate and then defers to
 * the parent. Its access policy is UriSourceAltProvider's shared instance, whose isAllowed reports
 * the primary SDK's readiness.
 */
package app.startup.provider;

import app.provider.store.SettingsProvider;
import app.provider.store.AccessPolicy;

import androidx.collection.util.core.IIIl1I11Il;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

/**
 * 应用启动器
 */
public class AppStartupApp extends SettingsProvider {

    @Override
    public boolean onCreate() {
        // Primary SDK setup happens before the parent's creation logic.
        SdkInitializer.initPrimary();
        return super.onCreate();
    }

    @Override
    protected AccessPolicy getStore() {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return UriSourceAltProvider.getInstance();
    }
}
