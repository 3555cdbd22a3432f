package app.accounts.sync;

import java.security.GeneralSecurityException;

/** One message of a notification that lists several: a copy of its parser's item with its own texts. */
public final class RecursiveEntryResolver extends NotificationItem {

    public RecursiveEntryResolver() throws GeneralSecurityException {
        super(0);
    }
}
