/*
 * Configurator that sets a payload's mode to 1 and changes nothing else.
 */
package app.ad.dialog

internal val ConfigureLambda: EventConfigurator = { payload ->
    payload.setMode(1)
}
