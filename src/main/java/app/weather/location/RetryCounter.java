package app.weather.location;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class RetryCounter extends PageEntry {

    public long lastSeen;
    public long lastAttempt;
    public int attempts;

    final TaskScheduler scheduler;

    /**
     * Constructs a RetryCounter with the given scheduler.
     * @param scheduler TaskScheduler instance
    */
    public RetryCounter( TaskScheduler scheduler ) {
        this.scheduler = scheduler;
    }

    /**
    Returns type incremented by 1.
    @return result code
    */
    @Override
    public int getResultCode() {
        try {
            int result = super.type + 1;
            if (lI1l1lIlIl.I11l1I1Il1(849638978L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
