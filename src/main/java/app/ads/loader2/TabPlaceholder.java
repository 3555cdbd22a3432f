package app.ads.loader2;

import android.app.Activity;

import com.king.launcher.FinishCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Back handling of the theme screens: a back press on a theme screen that is still open closes it through
 * the screen's finish callback.
 */
public class TabPlaceholder {
    private static final Lazy<TabPlaceholder> INSTANCE = LazyKt.lazy(TabPlaceholder::new);

    public static Lazy<TabPlaceholder> getLazyInstance() {
        return INSTANCE;
    }

    public static TabPlaceholder getInstance() {
        return INSTANCE.getValue();
    }

    public void handleBack(Activity activity, FinishCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (callback != null) {
            callback.callFinish();
        }
    }
}
