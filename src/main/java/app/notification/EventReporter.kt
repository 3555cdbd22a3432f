package app.notification

import app.analytics.events.Analytics

/**
 * Reports of the feature-notification checks and shows (SceneNotifyChecker, NotificationShower) to the app's
 * analytics: a check for a feature, a step that stopped it (by code), a skip, a show and its style.
 */
object EventReporter {
    private const val EVENT = "feature_notify"

    /** A check started for the feature of this type code; [testMode] when the app is the default home screen. */
    @JvmStatic
    fun reportEvent(typeCode: String, testMode: Boolean) {
        Analytics.getInstance().logEvent(false, EVENT, "check", typeCode, "test", if (testMode) "1" else "0")
    }

    /** A step of the check by its code (why it stopped or went on). */
    @JvmStatic
    fun reportCount(code: Int) {
        Analytics.getInstance().logEvent(false, EVENT, "step", code.toString())
    }

    /** The check went through to showing. */
    @JvmStatic
    fun reportDefault() {
        Analytics.getInstance().logEvent(false, EVENT, "step", "show")
    }

    /** The notification was shown, in the colourful style or the plain one. */
    @JvmStatic
    fun report(colorful: Boolean) {
        Analytics.getInstance().logEvent(false, EVENT, "shown", if (colorful) "colorful" else "plain")
    }

    /** The show was skipped for this reason code. */
    @JvmStatic
    fun reportSkipped(reason: Int) {
        Analytics.getInstance().logEvent(false, EVENT, "skipped", reason.toString())
    }

    /** An entry was opened from the feature notifications' channel; [fromNotification] when through the notification. */
    @JvmStatic
    fun reportFlag(fromNotification: Boolean) {
        Analytics.getInstance().logEvent(false, EVENT, "opened", if (fromNotification) "notification" else "other")
    }
}
