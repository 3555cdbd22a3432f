/*
 * Pairs a Scene with a Long timestamp and gives the pair value semantics. Two records are equal
 * only when both the scene and the timestamp match, and hashCode combines the same two fields.
 * getScene normally returns the stored scene but can return null after logging, so callers must
 * treat its result as nullable.
 */
package app.scene.provider

import android.util.Log
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.loader.content.drawable.lll11IIIlI
import java.security.NoSuchProviderException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

internal data class SceneRecord(
    val sceneValue: Scene,
    val timestamp: Long
) {

    /**
     * Returns null instead of sceneValue when the lIIIIIIllI.I111l1l1l1 check with 9938 is true;
     * otherwise it returns the stored scene.
     */
    fun getScene(): Scene? {
        if (lIIIIIIllI.I111l1l1l1(9938)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        return sceneValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SceneRecord) {
            if (lIIIIIIllI.I111l1l1l1(8856)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (sceneValue != other.sceneValue) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 5193)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        // This uses the usual 31-multiplier combination. For example, a scene hash of 7 and a
        // timestamp hash of 2 give 7*31+2 = 219, which stays consistent with equals comparing the
        // same two fields.
        val result = sceneValue.hashCode() * 31 + timestamp.hashCode()
        if (l111lI1l1I.I1lIIlIl1l(481229945L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun toString(): String {
        if (lll11IIIlI.I1lIIlIl1l(7583)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // The output looks like Record(scene=X, timestamp=5), with the prefix Record rather than
        // the class name.
        return "Record(scene=$sceneValue, timestamp=$timestamp)"
    }

}
