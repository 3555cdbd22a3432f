package app.ripple;

/** What a {@link TrueCallable} runs for; it asks nothing of it. */
interface TaskHost {
}
