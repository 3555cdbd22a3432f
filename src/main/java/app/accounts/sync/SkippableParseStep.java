package app.accounts.sync;

import java.security.GeneralSecurityException;

/** A parser that reads the sender and the message out of the texts ({@link #logProcessing}). */
public abstract class SkippableParseStep extends NotificationItem {

    protected SkippableParseStep(int kind) throws GeneralSecurityException {
        super(kind);
    }
}
