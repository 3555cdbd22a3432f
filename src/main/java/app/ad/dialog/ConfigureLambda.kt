package app.ad.dialog

private val ConfigureLambda: EventConfigurator = { payload ->
    payload.setMode(1)
}
