package ads.analytics.events

/** The ad report trackers kept by key: `CachedInstance[key]` is [Tracker.getInstance] of that key. */
object CachedInstance {
    operator fun get(key: TrackerKey): Tracker = Tracker.getInstance(key)
}
