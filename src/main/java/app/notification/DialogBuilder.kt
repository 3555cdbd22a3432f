package app.notification

import android.content.Context
import com.launcher.light.theme3d.R

/** Makes the texts and icon of a feature notification ([NotificationParams]) for its function type and source. */
object DialogBuilder {
    @JvmStatic
    fun create(context: Context, funcType: String, source: String, colorful: Boolean): NotificationParams {
        val params = NotificationParams(
            context.getString(R.string.notify_content),
            context.getString(R.string.notify_confirm),
            context.getString(R.string.notify_exit),
            IntTriple(R.drawable.abh),
        )
        params.extras[EXTRA_FUNC_TYPE] = funcType
        params.extras[EXTRA_SOURCE] = source
        params.extras[EXTRA_COLORFUL] = colorful.toString()
        return params
    }

    const val EXTRA_FUNC_TYPE = "notify_func_type"
    const val EXTRA_SOURCE = "notify_source"
    const val EXTRA_COLORFUL = "notify_colorful"
}
