package app.notification

/** A feature-notification provider, as ProviderFactory makes it for a provider key. */
interface Notifier
