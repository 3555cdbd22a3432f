package app.accounts.sync;

import java.security.GeneralSecurityException;

/**
 * A parser of notifications that list several messages ({@link #setActions}); two of its items are the same
 * message when {@link #accepts} says so, and it may handle a notification wholly by itself ({@link #shouldSkip}).
 */
public abstract class GuardedParser extends NotificationItem {

    protected GuardedParser(int kind) throws GeneralSecurityException {
        super(kind);
    }

    @Override
    protected boolean isSameAs(NotificationItem2 other) {
        return accepts(other);
    }

    /** Whether the other item is the same message. */
    protected boolean accepts(NotificationItem2 other) {
        return register(other, false, false);
    }
}
