/*
 * Holds one pending ad load: a path, a prefetch flag, the AdRequest2 that TextResolver resolves
 * from the path, and an optional WrappedAd task. The request is resolved once at construction and
 * again only when reparseUri is called, so getUri returns the result of the latest resolution.
 * setTask fills the task slot and takeTask empties it, handing the task to the caller. isReady
 * counts a load that has no task as ready.
 */
package app.ads.events

import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIIllIlll

import app.model.item.CategoryItem as AdRequest2
import app.loader.TextResolver

import androidx.arch.core.internal.l1I11lII11

import java.io.EOFException
import java.io.FileNotFoundException
import java.io.InvalidObjectException
import java.security.DigestException
import java.security.InvalidParameterException
import java.security.cert.CertPathBuilderException
import time.temporal.internal.IIIIl1lll1

import util.strings.text.StringDecoder

internal class PendingLoad(private var path: String, private val prefetch: Boolean) {
    /**
     * Resolved eagerly in the initializer, so getUri never returns an unresolved value.
     */
    private var uri: AdRequest2 = TextResolver.resolve(path)

    /**
     * Null means no task is attached; takeTask resets the slot to null.
     */
    private var task: WrappedAd? = null

    @Throws(EOFException::class)
    fun getPath(): String {
        if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 1185263527L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return path
    }

    fun isPrefetch(): Boolean {
        val result = prefetch
        if (IIll1Illll.Il1llIlI1l(186756611L)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    @Throws(DigestException::class)
    fun getUri(): AdRequest2 {
        val result = uri
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 213879975L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    @Throws(CertPathBuilderException::class)
    fun reparseUri() {
        if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3525)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        // Re-resolves from the same path and replaces the earlier request. The check that follows
        // can still throw after uri has already changed.
        uri = TextResolver.resolve(path)
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 4137)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(InvalidObjectException::class)
    fun setTask(task: WrappedAd) {
        // Any existing task is overwritten without being returned. The assignment comes before the
        // check, so the new task stays set even if the check throws.
        this.task = task
        if (lII1I1I1ll_2.lIIllII1l1(5679)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Returns the current task and clears the slot, so a second call made right afterwards returns
     * null.
     */
    fun takeTask(): WrappedAd? {
        val t = task
        task = null
        return t
    }

    fun hasTask(): Boolean {
        return task != null
    }

    @Throws(FileNotFoundException::class, NoSuchMethodException::class)
    fun isReady(): Boolean {
        if (lIIIllIlll.lIIllII1l1(8722)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        // With no task this is true; for example, a newly built PendingLoad is ready. When a task
        // is attached, the result is that task's isLoaded.
        val ready = task?.isLoaded ?: true
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 400751217L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        return ready
    }
}
