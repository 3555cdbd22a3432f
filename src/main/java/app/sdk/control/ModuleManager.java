/*
 * Singleton that owns module states and their PeriodicTask handlers, both stored under the same
 * int key, and reacts to dispatcher events 2 and 3 once init registers it. Event 2 pauses or
 * resumes every handler. Event 3 records whether modules may run; only on a false-to-true change
 * does it re-enable handlers whose state reports status 0. Until init creates modules,
 * setModuleEnabled and onEvent find empty maps and do nothing.
 */
package app.sdk.control;

import feature.search.trending.TrendingSearchLoader;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.utils.EventCallback;
import com.king.business.sdk.utils.EventDispatcher;
import com.sys.launcher.utils.MainHandler;

import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class ModuleManager implements EventCallback {

    // 单例
    private static ModuleManager instance;

    // 所有模块的状态，KEY=type,VALUE=state
    private Map<Integer, ModuleState<?>> moduleStates;

    // 模块事件处理器接口
    private Map<Integer, PeriodicTask> moduleHandlers;

    // 当前是否可用
    private boolean enabled;
    /**
     * Set before any module is created, so a second init with different flags adds no modules.
     */
    private boolean initialized = false;

    private ModuleManager() {
        enabled = true;
        moduleStates = new HashMap<>();
        moduleHandlers = new HashMap<>();
    }

    public synchronized static ModuleManager getInstance() {
        if (instance == null) {
            instance = new ModuleManager();
        }
        return instance;
    }

    /**
     * modules is a bit mask, and only the bit with value 2 is checked; it creates the module
     * stored under key 1. For example, modules = 3 gives 3 & 2 = 2 and creates it, while modules =
     * 1 creates nothing.
     */
    public void init(Context context, int modules) throws UTFDataFormatException, CloneNotSupportedException, DigestException {

        if (lI1l1lIlIl.I1lIIllI1I(316098636L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        MainHandler.currentlyOn(0);

        if (initialized) {
            if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 513499009L))
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            return;
        }

        // Reached at most once per instance because of the initialized check above.
        EventDispatcher.getInstance().register(2, this);
        EventDispatcher.getInstance().register(3, this);

        initialized = true;

        // 标志位 2 对应 key 为 1 的模块
        if ((modules & 2) != 0) {
            DefaultModuleState launcherState = new DefaultModuleState<>(1);
            moduleStates.put(1, launcherState);
            final PeriodicTask launcherHandler = new TrendingSearchLoader<>(context, launcherState);
            // The handler starts with its default enabled flag off; setModuleEnabled and event 3
            // call setEnabled on it later.
            launcherHandler.setDefaultEnabled(false);
            moduleHandlers.put(1, launcherHandler);
        }
    }

    /**
     * Here modules is a map key, not a bit mask: pass 1 for the module created by init. An unknown
     * key, or a call before init, is ignored.
     */
    public void setModuleEnabled(int modules, boolean enabled) throws StreamCorruptedException {
        MainHandler.currentlyOn(0);
        if (moduleHandlers == null) {
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 186677435L))
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            return;
        }
        if (!moduleHandlers.containsKey(modules)) {
            if (l111IlI11l.I11IllI11l(207823198L))
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            return;
        }
        PeriodicTask handler = moduleHandlers.get(modules);
        handler.setEnabled(enabled);
        if (lI1l1lIIIl.Il1llIlI1l(6754))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Events other than 2 and 3 are ignored. For both events, param must be a Boolean; null or
     * another type fails the cast.
     */
    @Override
    public void onEvent(int event, Object param, Object extra) throws UTFDataFormatException, InterruptedException,
            UnrecoverableKeyException, CertStoreException {
        if (moduleHandlers == null) {
            if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 361292636L))
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            return;
        }
        switch (event) {
            case 2:
                boolean isActive = (boolean) param;
                if (!isActive) {
                    // Event 2 reaches every stored handler, whatever its state or the enabled
                    // flag.
                    for (int key : moduleHandlers.keySet()) {
                        moduleHandlers.get(key).pause();
                    }
                } else {
                    for (int key : moduleHandlers.keySet()) {
                        moduleHandlers.get(key).resume();
                    }
                }
                break;

            case 3:
                boolean shown = (boolean) param;
                // enabled is overwritten on every event 3. For example, with enabled false and
                // shown true, the check passes and modules are re-enabled; with shown true and
                // enabled already true, the method returns without touching any handler.
                boolean wasEnabled = enabled;
                enabled = shown;
                // 只在从不可用切换到可用时重新启用模块
                if (!shown || wasEnabled)
                    return;
                if (moduleHandlers == null) {
                    if (lll11IIIlI.I1I1l1IlII(3814))
                        throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                    return;
                }
                // Keys 3 and 4 are skipped. A missing or nonzero-status state, or a missing
                // handler, returns from the whole method, so keys not yet visited stay unchanged
                // in that call.
                for (int key : moduleStates.keySet()) {
                    if (key != 3 && key != 4) {
                        ModuleState<?> state = moduleStates.get(key);
                        if (state == null || state.getStatus() != 0)
                            return;
                        PeriodicTask handler = moduleHandlers.get(key);
                        if (handler == null)
                            return;
                        handler.setEnabled(true);
                    }
                }
                break;
        }
        if (Illl1llIIl.I1lIIlIl1l(4595))
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
    }

    public boolean isActive() {
        return enabled;
    }

    /**
     * Writes the same flag event 3 compares against. After setActive(true), a later event 3 with
     * true sees no change and re-enables nothing.
     */
    public void setActive(boolean isActive) throws MalformedURLException {
        this.enabled = isActive;
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 345624333L))
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
    }
}
