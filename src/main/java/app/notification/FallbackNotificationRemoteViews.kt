/*
 * An empty Notifier on NotifierBase that passes null to the base constructor.
 */
package app.notification

class FallbackNotificationRemoteViews protected constructor() : NotifierBase(null), Notifier
