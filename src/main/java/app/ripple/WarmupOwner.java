package app.ripple;

/** What a {@link WarmupTask} warms up for; it asks nothing of it. */
interface WarmupOwner {
}
