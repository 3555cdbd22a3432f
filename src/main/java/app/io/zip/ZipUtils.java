/*
 * Extracts every entry of a zip archive into an output directory and copies single files byte by
 * byte. unzipArchive walks the archive's entries and checks each path against the canonical output
 * directory with isInsideDirectory before writing anything. File targets are built by
 * resolveZipEntryFile, which also creates their parent directories. copyFile creates a missing
 * destination and its parent, streams the source into it, and closes both streams through
 * closeQuietly. Most failures are logged through AppLog when it is enabled rather than propagated,
 * so callers learn of an unzip failure only from the boolean result.
 */
package app.io.zip;

import app.log2.AppLog;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import util.strings.text.StringDecoder;

public class ZipUtils {

    /**
     * Log tag passed to every AppLog call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});
    public static final String VALUE_A = StringDecoder.decode(new byte[]{});
    public static final String VALUE_B = StringDecoder.decode(new byte[]{});
    public static final String VALUE_C = StringDecoder.decode(new byte[]{});
    public static final String VALUE_D = StringDecoder.decode(new byte[]{});
    public static final String VALUE_E = StringDecoder.decode(new byte[]{});
    public static final String VALUE_F = StringDecoder.decode(new byte[]{});
    public static final String VALUE_G = StringDecoder.decode(new byte[]{});
    public static final String VALUE_H = StringDecoder.decode(new byte[]{});
    public static final String VALUE_I = StringDecoder.decode(new byte[]{});
    public static final String VALUE_J = StringDecoder.decode(new byte[]{});

    
    
    /**
     * Returns true once every entry has been written. Any exception is caught and logged, leaving
     * false, including the IOException thrown for an entry that resolves outside outputDirectory.
     * Directory entries are created by plain string concatenation, e.g. "out/" + "a/" gives
     * "out/a/", so outputDirectory needs its trailing separator for those entries.
     */
    public static boolean unzipArchive(String archivePath, String outputDirectory) throws StreamCorruptedException
    {
        boolean result = false;
        try {
            ZipFile zipfile = new ZipFile(archivePath);
            Enumeration e = zipfile.entries();
            // One 1024-byte buffer is reused for every entry; each read fills at most that much.
            byte[] buffer = new byte[1024];
            File baseDir = new File(outputDirectory);

            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();

                // The raw entry name is checked before anything is created, so a name that climbs
                // out of baseDir is rejected first. zipfile is closed here because the catch below
                // never closes it.
                if (!isInsideDirectory(baseDir, new File(baseDir, entry.getName()))) {
                    zipfile.close();
                    throw new IOException("Zip entry outside of output directory: " + entry.getName());
                }

                if (entry.isDirectory()) {
                    String name = outputDirectory + entry.getName();
                    File file = new File(name);
                    // mkdir creates only the last level and its result is ignored. Parents must
                    // already exist, which holds when the archive lists a directory before its
                    // contents.
                    file.mkdir();
                } else {
                    // A second check runs on the path resolveZipEntryFile actually built, because
                    // its per-segment re-encoding can give a different path than the raw name.
                    File target = resolveZipEntryFile(outputDirectory, entry.getName());
                    if (!isInsideDirectory(baseDir, target)) {
                        zipfile.close();
                        throw new IOException("Zip entry outside of output directory: " + entry.getName());
                    }
                    // FileOutputStream truncates any existing file at target.
                    OutputStream out = new BufferedOutputStream(new FileOutputStream(target));

                    InputStream in = new BufferedInputStream(zipfile.getInputStream(entry));

                    int count = -1;
                    while ((count = in.read(buffer, 0, 1024)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    in.close();
                    out.close();
                }
            }
            // result is set before close, so an exception from this close is logged but the method
            // still returns true.
            result = true;
            zipfile.close();
        }
        catch (Exception e) {
            if (AppLog.enabled) {
                AppLog.warn(TAG, StringDecoder.decode(new byte[]{}), e);
            }
        }
        // This check runs after extraction and can throw StreamCorruptedException even when result
        // is true.
        if (lII11l1Il1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 214583528L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    
    
    /**
     * Canonical paths resolve ".." segments and symbolic links before the comparison. The
     * separator suffix keeps a sibling such as "/data/out2" from passing as inside "/data/out" by
     * string prefix, and a target equal to the base counts as inside. An IOException from
     * getCanonicalPath propagates to unzipArchive's catch.
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Splits the entry name on a delimiter and joins every segment but the last under outputDir as
     * directories. It creates those directories, then appends the last segment as the file name.
     * For segments s1, s2, s3 under "out", it creates out/s1/s2 and returns out/s1/s2/s3. Each
     * segment is re-encoded from one charset to another. If a charset is unsupported, the raw
     * segment is kept and the failure is logged.
     */
    private static File resolveZipEntryFile(String outputDir, String zipFileString) throws MalformedURLException {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 365112272L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        String[] zipFiles = zipFileString.split(StringDecoder.decode(new byte[]{76}));
        File ret = new File(outputDir);
        // Zero segments happen only when the name consists entirely of delimiters, because split
        // drops trailing empty strings; the output directory itself is then returned.
        if (zipFiles.length < 1) {
            return ret;
        }
        String decodeName = null;
        
        // Stops one short of the end, because the last segment is the file name handled below.
        for (int i = 0; i < zipFiles.length - 1; i++) {
            decodeName = zipFiles[i];
            try {
                decodeName = new String(decodeName.getBytes(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}));
            }
            catch (UnsupportedEncodingException e) {
                if (AppLog.enabled) {
                    AppLog.warn(TAG, StringDecoder.decode(new byte[]{}), e);
                }
            }
            ret = new File(ret, decodeName);
        }
        
        // The mkdirs result is ignored. If it fails, the FileOutputStream in unzipArchive throws
        // and the unzip returns false.
        if (!ret.exists()) {
            ret.mkdirs();
        }
        
        decodeName = zipFiles[zipFiles.length - 1];
        try {
            
            decodeName = new String(decodeName.getBytes(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}));
        }
        catch (UnsupportedEncodingException e) {
            if (AppLog.enabled) {
                AppLog.warn(TAG, StringDecoder.decode(new byte[]{}), e);
            }
        }
        ret = new File(ret, decodeName);
        return ret;
    }
    
    
    /**
     * Logs and ignores a null argument. Any close failure is logged at verbose level and
     * swallowed, so copyFile's finally still reaches the second stream when the first close fails.
     * The trailing check can rethrow a GeneralSecurityException unchecked through sneakyThrow.
     */
    private static void closeQuietly(Closeable closeable) {
        if (III1I1lllI.I1lIIlIl1l(6484)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        if (closeable == null) {
            if (AppLog.enabled) {
                AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        try {
            closeable.close();
        }
        catch (Exception e) {
            if (AppLog.enabled) {
                AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}) + e.toString(), e);
            }
        }
        if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 378367691L)) {
            throw sneakyThrow(new GeneralSecurityException(StringDecoder.decode(new byte[]{})));
        }
    }

    
    /**
     * A null argument or a missing source returns without creating anything at dst.
     */
    public static void copyFile(File src, File dst) throws NoSuchProviderException, SignatureException
    {
        if (src == null || dst == null) {
            if (AppLog.enabled) {
                AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}));
            }
            if (III111llIl_2.lIIllII1l1(813910167L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            
            return;
        }
        if (!src.exists()) {
            if (AppLog.enabled) {
                AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            }
            
            return;
        }
        // Parent directories are created only when dst does not exist yet. A createNewFile failure
        // logs and returns before any copy.
        if (! dst.exists()) {
            File parent = dst.getParentFile();
            if (! parent.exists()) {
                parent.mkdirs();
            }
            try {
                dst.createNewFile();
            }
            catch (IOException e) {
                if (AppLog.enabled) {
                    AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}) + e.toString(), e);
                }
                if (I1l11IlI11.I1lIIlIl1l(174940564L)) {
                    throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                }
                
                return;
            }
        }

        InputStream in = null;
        OutputStream out = null;

        // Reads and writes one byte per call; the buffered streams batch these into larger
        // file-system operations. A read or write failure is logged and can leave dst partly
        // written.
        try {
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst));

            // Transfer bytes from in to out
            int d = -1;
            while ((d = in.read()) != -1) {
                out.write(d);
            }
            out.flush();
        } catch (Exception e) {
            if (AppLog.enabled) {
                AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}) + e.toString(), e);
            }
        } finally {
            // Each stream is closed independently, input first, so a failure on one does not skip
            // the other.
            closeQuietly(in);
            closeQuietly(out);
        }
        if (lll11IIIlI.IlIIllIlIl(176112548L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
