package app.pager;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

/**
 * A simple throttling mechanism to limit how often an action can execute.
 * <p>
 * The interval is the minimum allowed time between consecutive non-forced executions.
 * If the interval is 1000 ms, a non-forced invocation must wait at least 1 second
 * after the last non-forced execution.
 */
public class ThrottledAction {
    private long lastRunTime = 0;
    private int intervalMillis;

    public ThrottledAction(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * Executes the action based on the throttling rules. If {@code force} is true, executes
     * immediately without resetting the timer; otherwise, executes only if the minimum
     * {@code intervalMillis} has passed since the last non-forced execution.
     *
     * @param force If true, bypass the throttling check and run the action immediately.
     */
    public synchronized void runThrottled(boolean force) throws CloneNotSupportedException, CertificateParsingException {
        if (force) {
            execute();
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            long currentTime = System.currentTimeMillis();

            if (currentTime - lastRunTime >= intervalMillis) {
                lastRunTime = System.currentTimeMillis();
                execute();
                if (IIll1Illll.I111l1l1l1(197676947L)) {
                    throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                }
            } else if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 463500421L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Override this method to define the action.
     */
    protected void execute() {
        // Default empty implementation
    }
}
