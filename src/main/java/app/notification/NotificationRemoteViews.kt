/*
 * Supplies layout ids and fills a notification's RemoteViews for NotificationLayout. Each layout
 * getter reads its id from contentSpec and falls back to a fixed resource when contentSpec or that
 * id is null. populateViews wires three click targets through the given PendingIntentFactory and
 * sets the icon and three texts from styleSpec. Only in layer mode 1 does it also decide which
 * optional views show.
 */
package app.notification

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.arch.core.internal.IlIIll1II1
import androidx.core.widget.lIIIllIlll
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder
import java.io.FileNotFoundException
import java.io.InterruptedIOException
import java.io.InvalidObjectException
import java.io.NotActiveException
import java.io.NotSerializableException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.UnknownHostException
import java.security.DigestException
import java.security.GeneralSecurityException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertPathBuilderException
import java.security.cert.CertStoreException
import java.security.cert.CertificateException
import java.text.ParseException
import time.temporal.internal.lI1l1lIlIl
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.TimeoutException

/**
 * [NotificationLayout] that binds the click intents, the icon and the texts
 * into the notification's [RemoteViews].
 */
open class NotificationRemoteViews(
    type: String,
    content: ContentSpec?,
    pendingIntent: String,
    notifyId: Int,
    conf: NotificationParams
) : NotificationLayout(type, content, pendingIntent, notifyId, conf) {

    @Throws(InterruptedIOException::class, NotSerializableException::class, InstantiationException::class,
        GeneralSecurityException::class, TimeoutException::class)
    override fun getStandardLayoutId(): Int {
        // Either check in this method throwing ends the call before any layout id is returned.
        if (lIIIllIlll.lIIllII1l1(5056)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // A null contentSpec and a null standardLayoutId both lead to R.layout.oc.
        val layoutId = contentSpec?.standardLayoutId ?: R.layout.oc
        if (lI1l1lIlIl.llIIIII1ll(7639)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    @Throws(NoSuchFieldException::class, UnknownHostException::class)
    override fun getCompatLayoutId(): Int {
        // Same fallback rule with R.layout.om; the check below runs after the id is read but
        // before it is returned.
        val layoutId = contentSpec?.compatLayoutId ?: R.layout.om
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(byteArrayOf()), 1074619646L)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    override fun getExpandedLayoutId(): Int {
        if (androidx.appcompat.app.lI1l1lIlIl.l1IllII11I(8867)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        // Falls back to R.layout.ot when contentSpec or its expandedLayoutId is null.
        return contentSpec?.expandedLayoutId ?: R.layout.ot
    }

    @Throws(FileNotFoundException::class, InvalidObjectException::class, NotActiveException::class,
        SyncFailedException::class, UTFDataFormatException::class, IllegalAccessException::class,
        InstantiationException::class, NoSuchMethodException::class, NoRouteToHostException::class,
        PortUnreachableException::class, UnknownHostException::class, DigestException::class,
        SignatureException::class, UnrecoverableEntryException::class, CertPathBuilderException::class,
        CertStoreException::class, CertificateException::class, ParseException::class,
        BrokenBarrierException::class)
    /**
     * id feeds the two plain click intents and extraId the one with extras; layerMode chooses the
     * icon and gates the visibility block at the end.
     */
    override fun populateViews(layerMode: Int,
                               remoteViews: RemoteViews,
                               context: Context,
                               id: Int,
                               extraId: Int,
                               factory: PendingIntentFactory
    ) {
        with(remoteViews) {
            // Arguments bind by position: mode fills the factory's id slot, extraId its extraId,
            // styleSpec.content its extraKey and styleSpec.extras its map.
            setOnClickPendingIntent(
                R.id.ar3,
                factory.createPendingIntentWithExtras(
                    context, layoutName, variant, mode, extraId,
                    styleSpec.content, styleSpec.extras))

            // R.id.lk and R.id.a8d get intents built from identical arguments, with mode in the id
            // slot and this method's id in the extraId slot.
            setOnClickPendingIntent(
                R.id.lk,
                factory.createPendingIntent(context, layoutName, variant, mode, id))

            setOnClickPendingIntent(
                R.id.a8d,
                factory.createPendingIntent(context, layoutName, variant, mode, id))

            // The icon depends on layerMode as well as styleSpec.iconRes.
            setImageViewResource(R.id.a8e, selectValue(styleSpec.iconRes, layerMode))
            setTextViewText(R.id.b_z, styleSpec.content)
            setTextViewText(R.id.ll, styleSpec.confirmBtnText)
            // R.id.lk is both a click target above and the exit button text here.
            setTextViewText(R.id.lk, styleSpec.exitBtnText)

            // For any other layerMode every view keeps the visibility its layout declares.
            if (layerMode == 1) {
                // lk is hidden only when hasContent is true and isRecentlyShown is false; with
                // hasContent true and a recent showing it stays visible.
                if (hasContent && !NotificationShower.isRecentlyShown) {
                    setViewVisibility(R.id.lk, View.GONE)
                } else {
                    setViewVisibility(R.id.lk, View.VISIBLE)
                }
                // VERSION_CODES.S is API 31, so a8c and b9g show up to API 30 and are gone from 31
                // on. Both branches set them explicitly, so the outcome never rests on the layout
                // default.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    setViewVisibility(R.id.a8c, View.VISIBLE)
                    setViewVisibility(R.id.b9g, View.VISIBLE)
                } else {
                    setViewVisibility(R.id.a8c, View.GONE)
                    setViewVisibility(R.id.b9g, View.GONE)
                }
            }
        }
    }
}
