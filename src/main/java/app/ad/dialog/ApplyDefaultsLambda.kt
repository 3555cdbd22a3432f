/*
 * Configurator that sets a task builder's offset to 21 and its mode to RequestFactory's current
 * format.
 */
package app.ad.dialog

import app.loader.RequestFactory

internal val ApplyDefaultsLambda: TaskConfigurator = { builder ->
    builder.setOffset(21)
    builder.setMode(RequestFactory.currentFormat())
}
