package app.ad.dialog

import app.loader.AdConfigResolver

internal val ApplyDefaultsLambda: TaskConfigurator = { builder ->
    builder.setOffset(21)
    builder.setMode(AdConfigResolver.currentType())
}
