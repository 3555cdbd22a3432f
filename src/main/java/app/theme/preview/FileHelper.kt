/*
 * Builds file paths inside the app's external files storage and checks whether downloaded files
 * are complete. getCachePath resolves a subdirectory through getExternalDir, creates it if it is
 * missing, and appends either the given name or the current time in milliseconds. getFileName
 * takes the last segment of a path. isLargeFile treats a file of 1024 bytes or less as an
 * incomplete download and deletes it. The object keeps no state, so its methods can be called in
 * any order.
 */
package app.theme.preview

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.lI1l1lIlIl
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.lI1l1lIIIl

import java.io.File
import java.io.FileNotFoundException
import java.security.DigestException
import java.security.cert.CertStoreException
import java.security.cert.CertificateNotYetValidException

import util.strings.text.StringDecoder

object FileHelper {
    private fun getExternalDir(
        context: Context,
        subPath: String?
    ): File? {
        if (lI1l1lIlIl.IlIIllll1l(170042633L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        // The application context is used so no Activity is held. getExternalFilesDir returns null
        // when shared storage is unavailable, and that null reaches the caller.
        val dir = context.applicationContext.getExternalFilesDir(subPath)
        if (lI1l1lIlIl.lI1ll1111l(4390)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return dir
    }

    fun getCachePath(
        context: Context,
        name: String?
    ): String? {
        // If the directory is unavailable, no path is produced and the method returns null.
        val dir = getExternalDir(context, StringDecoder.decode(byteArrayOf())) ?: return null
        if (!dir.exists()) {
            // The result of mkdirs is ignored, so a path is returned even if the directory could
            // not be created.
            dir.mkdirs()
        }
        // The name "a.mp4" gives "<dir>/a.mp4". A null or empty name gives a time-based name such
        // as "<dir>/1234567890123", so two calls in the same millisecond return the same path.
        val path = dir.absolutePath + File.separator + (if (TextUtils.isEmpty(name)) System.currentTimeMillis() else name)
        if (IIlII1IIll.lIIllII1l1(5267)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        return path
    }

    fun getFileName(path: String): String? {
        // "/x/y/v.mp4" gives "v.mp4", "v.mp4" gives null because it has no separator, and "/x/"
        // gives an empty string.
        return if (!path.contains(File.separator)) {
            null
        } else path.substring(
            path.lastIndexOf(File.separator) + 1,
            path.length
        )
    }

    /**
     * 检测是否此文件是否真的下载完成，小于1024个字节为不完整
     */
    fun isLargeFile(path: String?): Boolean {
        if (lI1l1lIIIl.Il1llIlI1l(5345)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        var isLarge = false
        // A null or empty path returns false without touching any file.
        if (TextUtils.isEmpty(path)) {
            if (lI1l1lIlIl.l11lI1l111(1047147206L)) {
                throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        val file = File(path!!)
        // A file that does not exist returns false and nothing is deleted.
        if (file.exists()) {
            // The comparison is strict, so a file of exactly 1024 bytes counts as incomplete and
            // is removed.
            isLarge = (file.length() > 1024)
            if (!isLarge) {
                // The result of delete is ignored, so a file that could not be deleted is still
                // reported as not large.
                file.delete()
            }
            if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
        }
        return isLarge

    }

}
