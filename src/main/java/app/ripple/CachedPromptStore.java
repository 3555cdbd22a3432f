package app.ripple;

import app.cache5.PreferenceStore;

/**
 * Record of the rating prompt's second flow (RatingDialog shown with its cached texts): how often each
 * prompt position was answered, the last answer (0 rated high, 1 rated low or cancelled), and the
 * text scheme this install was given.
 */
public class CachedPromptStore {
    private static final String KEY_SCHEME = "cached_prompt_scheme";
    private static final String KEY_COUNT = "cached_prompt_count_";
    private static final String KEY_ACTION = "cached_prompt_action_";
    private static CachedPromptStore instance;

    private CachedPromptStore() {
    }

    public static synchronized CachedPromptStore getInstance() {
        if (instance == null) {
            instance = new CachedPromptStore();
        }
        return instance;
    }

    /** Keeps the answer given at a prompt position. */
    public void record(int position, int action) {
        PreferenceStore store = PreferenceStore.getInstance();
        store.putInt(KEY_COUNT + position, store.getInt(KEY_COUNT + position, 0) + 1);
        store.putInt(KEY_ACTION + position, action);
    }

    /** The answer last given at a position, or -1. */
    public int getLastAction(int position) {
        return PreferenceStore.getInstance().getInt(KEY_ACTION + position, -1);
    }

    /** The text scheme of this install (0 or 1), chosen once at random. */
    public int getScheme() {
        int scheme = PreferenceStore.getInstance().getInt(KEY_SCHEME, -1);
        if (scheme < 0) {
            scheme = new java.util.Random().nextInt(2);
            PreferenceStore.getInstance().putInt(KEY_SCHEME, scheme);
        }
        return scheme;
    }
}
