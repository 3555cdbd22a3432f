/*
 * Activity initializer whose init only runs a guard and whose attach binds the given Activity
 * through ActivityBinder using a decoded key.
 */
package app.cache.expiry;

import android.app.Activity;
import android.content.Context;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.InvalidObjectException;
import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.ui.ActivityBinder;

import app.core.contract.ActivityInitializer;

/**
 * @className StartupInitializer
 * @description 启动初始化器（{@link ActivityInitializer} 实现），对传入的 Activity 进行绑定。
 */
public class StartupInitializer implements ActivityInitializer {

    @Override
    public void init(Context context) {
        // Throws ProviderException when IIlII1IIll.lllI1l1l1l reports true for the two decoded
        // strings; otherwise init has no effect.
        if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void attach(Activity activity) throws InvalidObjectException {
        // Binding happens before the guard, so a thrown InvalidObjectException leaves the Activity
        // already bound.
        ActivityBinder.bind(activity, StringDecoder.decode(new byte[]{}));
        if (lIIIlll1l1.IlIll11lI1(297015447L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }
}
