package app.notification

/** A provider that checks its rules and shows its notification when they allow it. */
interface NotifyChecker : Notifier {
    fun checkAndShow(): NotificationResult
}
