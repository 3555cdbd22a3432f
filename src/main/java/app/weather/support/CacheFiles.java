/*
 * Creates and locates cache files in the app's internal files directory and moves JSON text into
 * and out of them. An indexed file is named by a decoded prefix followed by the index, and the
 * default file is named by a decoded string alone. The save and read methods get the file from the
 * open methods, which create it when it is missing, and then hand it to ContentFileHelper. When
 * creation fails they skip the write or return null.
 */
package app.weather.support;

import android.content.Context;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;

import com.belrofen.weather.request.model.ILocationData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

/**
 * Handles indexed cache file naming and reading/writing.
 */
public class CacheFiles {

    public static File openIndexedCacheFile(Context ctx, ILocationData location, int index) throws IOException {
        try {
            File dir = ctx.getFilesDir();
            // Index 3 gives the decoded prefix with "3" appended, so each index maps to its own
            // file.
            File file = new File(dir, StringDecoder.decode(new byte[]{}) + index);
            if (!file.exists()) {
                boolean created = file.createNewFile();
                if (!created) {
                    // createNewFile also reports false if the file appears between the exists
                    // check and this call, so callers must handle a null result.
                    return null;
                }
            } else {
                if (IIl11lI111.Il1llIlI1l(720368754L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
            }
            return file;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IllegalAccessException above, and any other failure,
            // leave unchanged even though only IOException is declared.
            throw sneakyThrow(thrown);
        }
    }

    public static File openDefaultCacheFile(Context ctx, ILocationData location) throws IOException {
        File dir = ctx.getFilesDir();
        File file = new File(dir, StringDecoder.decode(new byte[]{}));
        if (!file.exists()) {
            boolean created = file.createNewFile();
            if (!created) {
                return null;
            }
            // The exceptions thrown explicitly in this method are unchecked, so it needs no try
            // block or sneakyThrow.
            if (lIIlI1ll1I.lIIllII1l1(2434)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 705367081L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        }
        return file;
    }

    public static void saveToIndexedFile(Context ctx, ILocationData location, String json, int index) throws IOException {
        File file = openIndexedCacheFile(ctx, location, index);
        // A null file means creation failed, and the json is then dropped with no error.
        if (file != null) {
            writeFile(ctx, file, json);
        }
    }

    public static String readIndexedFile(Context ctx, ILocationData location, int index) throws IOException {
        File file = openIndexedCacheFile(ctx, location, index);
        if (file != null) {
            return readFile(ctx, file);
        }
        return null;
    }

    public static void saveToDefaultFile(Context ctx, ILocationData location, String json) throws IOException {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 649926791L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        File file = openDefaultCacheFile(ctx, location);
        if (file != null) {
            writeFile(ctx, file, json);
        }
        // This check runs after the write, so the file is already updated if the
        // InstantiationError is thrown.
        if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 198972164L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    public static String readDefaultFile(Context ctx, ILocationData location) throws IOException {
        File file = openDefaultCacheFile(ctx, location);
        if (file != null) {
            return readFile(ctx, file);
        }
        return null;
    }

    private static void writeFile(Context ctx, File file, String json) throws IOException {
        if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 472705744L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // The AccessControlException below is unchecked, so it needs no declaration, and it also
        // comes only after the completed write.
        ContentFileHelper.writeContent(ctx, file, json);
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3355)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static String readFile(Context ctx, File file) throws IOException {
        return ContentFileHelper.readContent(ctx, file);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which ends the path for flow analysis.
        throw (T) thrown;
    }
}
