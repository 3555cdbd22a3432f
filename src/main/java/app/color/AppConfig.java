/*
 * Holds one eagerly created instance that forwards listener registration and removal to the shared
 * EventBus, and fetches the ThreadPoolManager alongside it. The instance is built during class
 * initialization, so EventBus.getInstance and ThreadPoolManager.getInstance run the first time
 * AppConfig is touched. Each public method runs a check that throws when it returns true, and
 * unregister routes every throwable through sneakyThrow so checked exceptions leave without being
 * declared.
 */
package app.color;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

public class AppConfig implements Settings2 {

    private EventBus bus;
    private ThreadPoolManager runner;

    /**
     * Created at class load, before any caller can reach getInstance, so getInstance never returns
     * null and needs no locking.
     */
    private static AppConfig instance = new AppConfig();

    public static boolean enabled = false;

    public static int MODE_DEFAULT = 1;
    public static int MODE_ALT = 1;
    public static int MODE_EXTENDED = 2;
    public static int bufferSize = 4096;
    ConcurrentHashMap<String,String> cache = new ConcurrentHashMap<String, String>();
    private String defaultKey = StringDecoder.decode(new byte[] {  });

    public static AppConfig getInstance() {
        if (lIIl1Il1I1.III11I1II1(626351921L)) {
            throw new SecurityException(StringDecoder.decode(new byte[] {  }));
        }
        return instance;
    }

    private AppConfig() {
        //initialize
        this.bus = EventBus.getInstance();
        // Both singletons are captured once here, so later calls always use these same two
        // objects.
        this.runner = ThreadPoolManager.getInstance();
    }

    public void register(String event, Listener ii) throws UTFDataFormatException, NoSuchMethodException, GeneralSecurityException {
        // Subscription happens before the check below, so a throw from that check still leaves the
        // listener registered.
        bus.subscribe(event, ii);
        if (I1l11IlI11.I1lIIlIl1l(290835799L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[] {  }));
        }
    }

    public void unregister(String event, Listener ii) {
        try {
            if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[] {  }));
            }
            // Reached only if the first check passes; a throw from the second check comes after
            // the listener is already removed.
            bus.unsubscribe(event,ii);
            if (lIIIllIlll.IlIIllIlIl(7094)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[] {  }));
            }
        } catch (Throwable t) {
            // Wrapping through sneakyThrow lets checked exceptions such as SocketTimeoutException
            // propagate unchanged from a method that declares none.
            throw sneakyThrow(t);
        }
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
