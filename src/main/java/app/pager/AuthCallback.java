package app.pager;

/**
 * Why the capped full-screen prompt is asked for (ReviewPrompter.showReview), kept by the prompter and the
 * requester while it shows: CLOSED when a screen was closed, SECONDARY for the second tracker's slot,
 * ALTERNATE for the alternate cache policy, BLOCKED when the prompt must not show.
 */
public enum AuthCallback {
    CLOSED,
    SECONDARY,
    ALTERNATE,
    BLOCKED
}
