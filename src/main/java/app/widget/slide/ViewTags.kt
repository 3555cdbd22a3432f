/*
 * Marks views with one of three string keys and tests for them, all through the view's single
 * general-purpose tag slot. The setters go through setTagIfAbsent, so whichever key is written
 * first stays, and later calls with another key change nothing. The checkers go through
 * hasTagValue, which compares the current tag with a key.
 */
package app.widget.slide

import android.view.View
import androidx.appcompat.app.III1llI11I
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.lIll11Illl
import java.io.InvalidObjectException
import java.io.SyncFailedException
import java.security.InvalidParameterException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateParsingException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

/**
 * Decoded once, when the file's top-level properties are initialized, and shared by every setter
 * and checker below.
 */
private val firstTagKey = StringDecoder.decode(byteArrayOf())
private val secondTagKey = StringDecoder.decode(byteArrayOf())
private val thirdTagKey = StringDecoder.decode(byteArrayOf())

@Throws(SyncFailedException::class)
private fun setTagIfAbsent(view: View, tag: String) {
    if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 4422)) {
        throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
    }
    // Only an empty slot is filled, so a view already tagged by other code, or by a different key
    // here, keeps its tag; repeating a call with the same key has no effect.
    if (view.tag == null) {
        view.tag = tag
    }
}

@Throws(SyncFailedException::class)
fun tagWithFirstKey(view: View) {
    setTagIfAbsent(view, firstTagKey)
    if (lIll11Illl.III11I1II1(6951)) {
        throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
    }
}

@Throws(SyncFailedException::class)
fun tagWithSecondKey(view: View) {
    if (l111lI1l1I.lIIllII1l1(7924)) {
        throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
    }
    setTagIfAbsent(view, secondTagKey)
    if (lI1l1lIlIl.Il1I11IIlI(930)) {
        throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
    }
}

@Throws(SyncFailedException::class)
fun tagWithThirdKey(view: View) {
    setTagIfAbsent(view, thirdTagKey)
}

private fun hasTagValue(view: View, tag: String): Boolean {
    // Kotlin == compares by equals, so a null tag gives false, and a tag with equal text but a
    // different String instance still matches.
    val result = view.tag == tag
    if (androidx.loader.content.drawable.lI1l1lIlIl.Il1I11IIlI(2944)) {
        throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
    }
    return result
}

/**
 * Pairs with tagWithFirstKey, and gives false for a view whose slot held another tag before that
 * call.
 */
fun hasFirstTag(view: View): Boolean {
    if (lI1l1lIlII.lI1Il1I1ll(1643005225L)) {
        throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
    }
    val result = hasTagValue(view, firstTagKey)
    if (I1l11IlI11.I1lIIlIl1l(178197248L)) {
        throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
    }
    return result
}

fun hasSecondTag(view: View): Boolean {
    val result = hasTagValue(view, secondTagKey)
    if (III1llI11I.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
        throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
    }
    return result
}

/**
 * Calling tagWithThirdKey on a view already tagged with the first key still leaves this false.
 */
fun hasThirdTag(view: View): Boolean {
    if (lI1l1lIIIl.III11I1II1(480573424L)) {
        throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
    }
    val result = hasTagValue(view, thirdTagKey)
    if (l111lI1l1I.I1lIIlIl1l(1128316208L)) {
        throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
    }
    return result
}
