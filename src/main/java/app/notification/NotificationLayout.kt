/*
 * Picks one of three RemoteViews layouts by API level, variant and requested size, and lets a
 * subclass fill it in. createRemoteViews chooses the layout id and a type code, builds the
 * RemoteViews, then hands both to populateViews. Subclasses supply the three layout ids and the
 * fill-in logic, and may also override applyToNotification and release. Most constructor values
 * are kept in read-only properties whose getters run a guard check and throw when it reports true.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.widget.RemoteViews

import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.Illl1llIIl
import androidx.appcompat.app.lll1I1lIlI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.loader.content.drawable.lll11IIIlI

import java.net.UnknownHostException
import java.security.cert.CertPathBuilderException
import time.temporal.internal.IIIIl1lll1

import util.strings.text.StringDecoder

/**
 * Every property is set once here and never reassigned, so a subclass sees the same values for the
 * whole life of the object.
 */
abstract class NotificationLayout(
    layoutName: String,
    contentSpec: ContentSpec?,
    variant: String,
    mode: Int,
    styleSpec: NotificationParams,
) {
    protected val layoutName: String = layoutName
        get() {
            val value = field
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    protected val contentSpec: ContentSpec? = contentSpec
        get() {
            if (lll11IIIlI.I1I1l1IlII(7142)) {
                throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    protected val variant: String = variant
        get() {
            if (Illl1llIIl.I1lIIlIl1l(3340)) {
                throw ClassCastException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (IlIllI1lIl.IlIIllIlIl(2702)) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    protected val mode: Int = mode
        get() {
            if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 212102793L)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 10027)) {
                throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Unlike the other properties, styleSpec has no getter check and is returned directly.
     */
    protected val styleSpec: NotificationParams = styleSpec

    /**
     * Worked out once from the constructor argument, so it stays true or false for the object's
     * whole life and matches whether contentSpec was passed as null.
     */
    protected val hasContent: Boolean = contentSpec != null
        get() {
            val value = field
            if (IIIIl1lll1.lIIllII1l1(5660)) {
                throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * The same context, intensity, index and factory are passed on to populateViews unchanged;
     * only the layout and its type code depend on the branch taken.
     */
    fun createRemoteViews(
        context: Context,
        size: Int,
        intensity: Int,
        index: Int,
        pendingIntentFactory: PendingIntentFactory,
    ): RemoteViews {
        // type: 1 = standard, 2 = expanded, 3 = compat layout
        val views: RemoteViews
        val type: Int
        // Below API S the size argument is ignored and the choice depends only on the API level
        // and the variant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Below API P the compat layout is used whatever the variant is.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                views = RemoteViews(context.packageName, getCompatLayoutId())
                type = 3
            } else if (variant == StringDecoder.decode(byteArrayOf())) {
                views = RemoteViews(context.packageName, getStandardLayoutId())
                type = 1
            } else {
                views = RemoteViews(context.packageName, getCompatLayoutId())
                type = 3
            }
        } else if (size != 2) {
            views = RemoteViews(context.packageName, getExpandedLayoutId())
            type = 2
        } else {
            views = RemoteViews(context.packageName, getStandardLayoutId())
            type = 1
        }
        // The type code tells the subclass which of its three layouts the views hold, so it can
        // set only the view ids that layout contains.
        populateViews(
            type = type,
            views = views,
            context = context,
            intensity = intensity,
            index = index,
            factory = pendingIntentFactory,
        )
        // The views returned are the same object populateViews filled in.
        return views
    }

    /**
     * Each of these three ids is passed as the layout resource to the RemoteViews constructor
     * together with the app's package name.
     */
    protected abstract fun getStandardLayoutId(): Int
    protected abstract fun getCompatLayoutId(): Int
    protected abstract fun getExpandedLayoutId(): Int

    protected abstract fun populateViews(
        type: Int,
        views: RemoteViews,
        context: Context,
        intensity: Int,
        index: Int,
        factory: PendingIntentFactory,
    )

    /**
     * Does nothing by default; any of the three views may be null, and a subclass overrides this
     * to attach them to the notification.
     */
    open fun applyToNotification(
        context: Context,
        notification: Notification,
        progress: Int,
        contentView: RemoteViews?,
        bigContentView: RemoteViews?,
        headsUpView: RemoteViews?,
    ) {
    }

    /**
     * Does nothing by default; a subclass overrides it to free anything it holds.
     */
    open fun release() {}
}
