package app.ad.dialog

/** Fills in an event's task config (offset, timeout, status, ...) before EventTracker sends it; may give none back. */
internal typealias TaskConfigurator = (TaskConfigBuilder) -> TaskConfigBuilder?

/** Fills in a timing event's payload before TraceTimer sends it. */
internal typealias EventConfigurator = (EventPayload) -> Unit
internal typealias PayloadBuilder = EventPayload
