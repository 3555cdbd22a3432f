package app.accounts.sync;

import java.security.GeneralSecurityException;

/** A parser of notifications laid out in lines of columns ({@link #parseTable}). */
public abstract class ImageResolverBase extends NotificationItem {

    protected ImageResolverBase(int kind) throws GeneralSecurityException {
        super(kind);
    }
}
