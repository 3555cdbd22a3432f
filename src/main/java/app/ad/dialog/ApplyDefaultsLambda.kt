package app.ad.dialog

import app.loader.AdConfigResolver

private val ApplyDefaultsLambda: TaskConfigurator = { builder ->
    builder.setOffset(21)
    builder.setMode(AdConfigResolver.currentType())
}
