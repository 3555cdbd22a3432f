/*
 * Serves scene state through a ContentProvider whose URIs are matched against three registered
 * patterns coded 1, 2 and 3. A query on pattern 1 reads a scene name from a URI query parameter
 * and returns a one-column, one-row cursor holding SceneManager's state for that scene. An insert
 * on pattern 2 or 3 takes the scene name from the ContentValues and forwards an open or close
 * event to SceneManager. onCreate initializes SceneManager, and the platform runs it before
 * routing query or insert calls here. Update and delete change nothing and report zero rows.
 */
package app.scene.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.Il1llII1ll
import androidx.core.widget.IIl11lI111
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.lllIlllll1_2
import java.io.EOFException
import java.net.UnknownServiceException
import java.security.GeneralSecurityException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

class SceneProvider: ContentProvider() {

    companion object {
        private val authority = StringDecoder.decode(byteArrayOf())

        /**
         * Used as the key in two places: the URI query parameter read by query, and the
         * ContentValues entry read by insert.
         */
        @JvmField
        val sceneParam = StringDecoder.decode(byteArrayOf())
        /**
         * Name of the single column in the cursor that query returns.
         */
        @JvmField
        val sceneColumn = StringDecoder.decode(byteArrayOf())

        val uriBuilder = UriBuilder()

        /**
         * -1 is UriMatcher.NO_MATCH, so any URI not registered below matches -1 and reaches the
         * else branches that throw IllegalArgumentException.
         */
        private val uriMatcher = UriMatcher(-1)

        init {
            uriMatcher.addURI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),1)
            uriMatcher.addURI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),2)
            uriMatcher.addURI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),3)
        }
    }


    /**
     * Returning true tells the platform the provider loaded successfully.
     */
    override fun onCreate(): Boolean {
        if (Il1llII1ll.I11IllI11l(257124321L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        SceneManager.initialize()
        if (lI1l1lIlIl.II11III1l1(4865)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 289687763L)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        when(uriMatcher.match(uri)) {
            1 -> { }
            else -> throw throw IllegalArgumentException("Unknown Uri:$uri")
        }
        // An absent query parameter leaves scene null; a present one is converted with
        // Scene.valueOf.
        var scene = uri.getQueryParameter(sceneParam)?.let { Scene.valueOf(it) }
        // The cursor always has exactly one cell. For example, a URI carrying the scene parameter
        // yields SceneManager.getSceneState for that scene.
        val result = MatrixCursor(arrayOf(sceneColumn))
        // -5 when the query names no scene
        result.addRow(arrayOf(if (scene == null) -5 else SceneManager.getSceneState(scene)))
        if (lIIIlll1l1.I111l1l1l1(168966001L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    /**
     * On a null values bundle or a missing scene entry, insert returns null without calling
     * SceneManager. A handled event also returns null, because no row URI is created.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        when(uriMatcher.match(uri)) {
            2 -> SceneManager.sceneOpened(
                values?.getAsString(sceneParam)?.let { Scene.valueOf(it) }?:return null
            )
            3 -> SceneManager.sceneClosed(
                values?.getAsString(sceneParam)?.let { Scene.valueOf(it) }?:return null
            )
            else -> throw throw IllegalArgumentException("Unknown Uri:$uri")
        }
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        // No stored data changes here, so zero rows are reported.
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 321288143L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 161928987L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        // Nothing is removed, so zero rows are reported.
        return 0
    }

    override fun getType(uri: Uri): String? {
        if (l1IIlII11I.Il1llIlI1l(166884745L)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        if (III1llI11I.lI1Il1I1ll(356900020L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return ""
    }
}
