package app.config.timeouts

import app.factory.lazy.ServiceLocator
import app.settings.readers.BaseReader

/**
 * A settings reader the registry makes for the user type's settings; no code asks it for a value.
 */
class TimeoutProvider(private val userManager: ServiceLocator) : BaseReader
