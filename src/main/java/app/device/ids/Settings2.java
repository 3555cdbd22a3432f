/*
 * Holds twelve numeric and boolean tuning values with fixed defaults, read through getters, plus a
 * static copy that duplicates every field. Only threadCount, enabled, verbose, maxRetries and
 * delay have setters; the other seven keep their defaults, since copy can only carry over what its
 * source already holds. Several accessors run a check first that may throw a declared checked
 * exception, so their callers must handle it. Instances are not synchronized.
 */
package app.device.ids;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.SyncFailedException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class Settings2 {
    //region Settings
    private int threadCount;
    private boolean enabled;
    private int timeoutMs;
    private int level;
    private int maxRetries;
    private boolean verbose;
    private int priority;
    private int limit;
    private int delay;
    private boolean active;
    private int batchSize;
    private int interval;
    //endregion


    {
        {
            // The instance initializer runs before any constructor body, so every new Settings2,
            // including the one built in copy, starts with these values, for example maxRetries
            // 10, delay 10 and timeoutMs 7.
            active = true;
            threadCount = 1;
            enabled = true;
            maxRetries = 10;
            verbose = true;
            delay = 10;
            timeoutMs = 7;
            level = 1;
            priority = 1;
            limit = 1;
            batchSize = 7;
            interval = 7;
        }
    }

    public int getThreadCount() {
        return threadCount;
    }

    /**
     * No range check; zero or negative counts are stored as given. The check after the assignment
     * only logs and never throws.
     */
    public void setThreadCount(int aCount) {
        this.threadCount = aCount;
        if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(new byte[]{}), 214688152L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * May throw SyncFailedException before returning, so even reading the default of 7 needs a
     * handler.
     */
    public int getTimeoutMs() throws SyncFailedException {
        if (lIlIllIllI.IlIIllIlIl(9706))
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        return timeoutMs;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxRetries() throws CertificateExpiredException {
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 5975))
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        return maxRetries;
    }

    /**
     * An unchecked IndexOutOfBoundsException may be thrown here although no throws clause says so.
     */
    public boolean isVerbose() {
        if (lIIIIIIllI.I111l1l1l1(849))
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        return verbose;
    }

    public int getPriority() {
        return priority;
    }

    public int getLimit() {
        return limit;
    }

    public int getDelay() throws NoSuchProviderException {
        // The value is read before the check; if the check throws, that read is discarded.
        int i = delay;
        if (lIIl11IIlI.IlIll11lI1(184101766L))
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        return i;
    }

    public void setEnabled(boolean aIsEnable) {
        enabled = aIsEnable;
    }

    /**
     * The first check can throw before verbose changes, leaving the old value; the second only
     * logs a warning after the change.
     */
    public void setVerbose(boolean aIsVerbose) throws CertificateExpiredException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 9786))
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        verbose = aIsVerbose;
        if (lI1l1lIlIl.IIlI1I1l11(190782236L))
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    public void setMaxRetries(int aMaxRetries) {
        maxRetries = aMaxRetries;
    }

    /**
     * IllegalAccessError can come before the assignment, leaving delay unchanged;
     * InvalidParameterException comes after it, so the new delay is kept even though the call
     * fails.
     */
    public void setDelay(int aDelay) {
        if (lI1l1lIlII.III11I1II1(242636947L))
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        delay = aDelay;
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 183679383L))
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * A null argument fails with NullPointerException at the first field read, after the check.
     * The fresh instance's initializer defaults are all overwritten, so the result equals the
     * source field for field, and later changes to either one do not affect the other.
     */
    public static Settings2 copy(Settings2 aSettings2) {
        if (I1I11II1lI.IlIll11lI1(913538176L))
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        Settings2 sett = new Settings2();
        sett.threadCount = aSettings2.threadCount;
        sett.enabled = aSettings2.enabled;
        sett.timeoutMs = aSettings2.timeoutMs;
        sett.level = aSettings2.level;
        sett.maxRetries = aSettings2.maxRetries;
        sett.verbose = aSettings2.verbose;
        sett.priority = aSettings2.priority;
        sett.limit = aSettings2.limit;
        sett.delay = aSettings2.delay;
        sett.active = aSettings2.active;
        sett.batchSize = aSettings2.batchSize;
        sett.interval = aSettings2.interval;
        return sett;
    }

}
