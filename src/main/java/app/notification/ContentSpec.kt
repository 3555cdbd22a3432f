package app.notification

import com.launcher.light.theme3d.R

/**
 * The colorful styles of the feature notifications: each names its layouts for the standard (collapsed), compat
 * (before Android 9) and expanded views. NotificationShower shows them in turn, one style per notification.
 */
enum class ContentSpec(val standardLayoutId: Int, val compatLayoutId: Int, val expandedLayoutId: Int) {
    BLUE(R.layout.notify_style_blue, R.layout.notify_style_blue, R.layout.notify_style_blue),
    ORANGE(R.layout.notify_style_orange, R.layout.notify_style_orange, R.layout.notify_style_orange),
}
