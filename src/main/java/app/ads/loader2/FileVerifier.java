/*
 * Checks, inside a Runnable, whether the file for the view's theme exists and matches the theme's
 * recorded checksum. It then picks a result string id and passes it to VerifyResultTask through
 * BackgroundExecutor. The directory depends on the theme URL suffix: it is either the storage root
 * followed by the theme name, or a fixed folder pair under the context's files directory. It reads
 * view.theme and the view's context when it runs, so the view must have its theme set before this
 * is executed.
 */
package app.ads.loader2;

import app.system.packages.Logger;

import app.storage.paths.StoragePaths;

import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.FileDigest;

import java.io.File;
import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class FileVerifier implements Runnable {

    final ThemeDetailView view;

    FileVerifier(ThemeDetailView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 564881848L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // The file name is the theme name followed by a fixed suffix.
            String destName = view.theme.getName() + StringDecoder.decode(new byte[]{});

            String path;
            // URLs that end in the tested suffix use StoragePaths.getRootDir() concatenated with
            // the theme name, with no separator added here. All other URLs use the app files
            // directory plus two fixed subfolders.
            if (view.theme.getUrl().endsWith(StringDecoder.decode(new byte[]{}))) {
                path = StoragePaths.getRootDir() + view.theme.getName();
            } else {
                path = view.getContext().getFilesDir() + File.separator + StringDecoder.decode(new byte[]{})
                        + File.separator + StringDecoder.decode(new byte[]{});
            }

            File outputPath = new File(path, destName);

            // R.string.auh means the file exists and either no checksum is recorded or the digest
            // matches. R.string.a76 means the file is missing or the digest differs. For example,
            // if the file is present and the checksum is empty, the result is auh and no digest is
            // computed.
            final int msg;

            if (outputPath.exists()) {
                if (!TextUtils.isEmpty(view.theme.getChecksum())) {
                    String currentDigest = FileDigest.compute(outputPath);
                    // The digest and checksum are compared with exact String equals, so a
                    // difference in letter case counts as a mismatch.
                    if (!currentDigest.equals(view.theme.getChecksum())) {
                        Logger.e(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}) + outputPath.getAbsolutePath()
                                + StringDecoder.decode(new byte[]{}) + currentDigest
                                + StringDecoder.decode(new byte[]{}) + view.theme.getChecksum());
                        msg = R.string.a76;
                    } else {
                        msg = R.string.auh;
                    }
                } else {
                    msg = R.string.auh;
                }
            } else {
                msg = R.string.a76;
            }

            // The result task goes to BackgroundExecutor, not to a main-thread handler.
            BackgroundExecutor.execute(new VerifyResultTask(this, msg));
            if (lI1l1lIlIl.IlI1ll1IIl(164392533L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
