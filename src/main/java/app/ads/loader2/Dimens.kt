package app.ads.loader2

import android.content.res.Resources

/** dp to pixels on this screen (ConfirmDialog's sizes). */
internal fun toPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
