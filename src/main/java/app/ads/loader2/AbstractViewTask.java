/*
 * Abstract base for tasks over object and view lists; isReady simply returns the shared
 * SuBinaryChecker instance's isExists result.
 */
package app.ads.loader2;

import android.view.View;

import com.sys.launcher.utils.SuBinaryChecker;

import java.util.List;

abstract class AbstractViewTask {
    public boolean isReady() {
        return SuBinaryChecker.getInstance().isExists();
    }

    abstract boolean process(List<Object> list, List<View> list2);

    abstract void begin();

    public abstract void finish();
}
