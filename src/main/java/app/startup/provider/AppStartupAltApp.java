/*
 * Settings provider that sets up the secondary SDK before the parent's creation logic runs. It
 * supplies UriSourceProvider's shared instance as its access policy, which grants access only
 * while the secondary SDK reports itself ready. Any throwable raised during creation is rethrown
 * unchecked.
 */
package app.startup.provider;

import app.provider.store.SettingsProvider;
import app.provider.store.AccessPolicy;

import androidx.constraintlayout.widget.l1II111l1I;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

/**
 * 应用启动器
 */
public class AppStartupAltApp extends SettingsProvider {

    @Override
    public boolean onCreate() {
        try {
            // Runs before super.onCreate so the SDK this provider's policy depends on is set up
            // first.
            SdkInitializer.initSecondary();
            boolean created = super.onCreate();
            if (l1II111l1I.IlIIllIlIl(320528044L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return created;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected AccessPolicy getStore() {
        return UriSourceProvider.getInstance();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
