// Stand-in for an internal piece of the bundled SDK that app.sdk.init.SdkInitializer starts
// (version "1.4.12-Bytedance2"); the SDK itself is not in the decompiled tree and is not served.
package app.sdk.util;

import app.sdk.core.ServiceRegistry;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The SDK must have been started before it is released. */
    public static void verifyState() {
        if (!ServiceRegistry.getInstance().isRunning()) {
            throw new IllegalStateException("SDK not initialized");
        }
    }
}
