package app.core.checks;

import java.util.List;
import java.util.Objects;

/**
 * Checks a loaded config payload before its entries are used (PromoSession, PromoListener): entries that are
 * missing (null) are dropped, so the readers after it see only real entries.
 */
public final class PayloadChecks {

    private PayloadChecks() {
    }

    /**
     * @param content the payload's entries (may be null: nothing to check)
     * @param kind    the kind of payload the caller reads (its config type code)
     */
    public static void check(List<?> content, int kind) {
        if (content != null) {
            content.removeIf(Objects::isNull);
        }
    }
}
