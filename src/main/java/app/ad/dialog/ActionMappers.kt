package app.ad.dialog

/** The payload of EventTracker.sendStopEvent: offset 4 (after the status event's 2 and the default event's 3) and the current status. */
internal val ActionMappers: TaskConfigurator = { builder ->
    builder.setOffset(4)
    builder.setPriority(EventTracker.getCurrentStatus())
}
