/*
 * Combines NotifierBase with the Notifier interface; the protected constructor keeps outside code
 * from creating instances.
 */
package app.notification

class DefaultProvider protected constructor() : NotifierBase(), Notifier
