/*
 * Decides whether a File is accepted. Some segment of its path must equal the process name read
 * through WallpaperUtils.readFirstLine, after a substring replacement. The file must then exist,
 * be a regular file, have the expected extension and be at most 20 MB. apply casts its argument to
 * File and delegates, and any throwable is rethrown unchecked.
 */
package app.cache7;

import app.device.state.WallpaperUtils;

import java.util.function.Function;

import android.net.Uri;

import androidx.core.widget.l1I1l11111_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import util.strings.text.StringDecoder;

class HprofFileFilter implements Function {
    @Override
    public Object apply(Object o) {
        return isHprofFile((File) o);
    }

    public Boolean isHprofFile(File file) {
        try {
            List<String> segments = Uri.fromFile(file).getPathSegments();
            String processName = WallpaperUtils.readFirstLine();

            // The name read from the first line gets one substring replacement before matching,
            // and the later comparison is exact and case-sensitive.
            if (processName.contains(StringDecoder.decode(new byte[]{}))) {
                processName = processName.replace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            boolean  valid = false;

            // The file must lie below a directory named after the process
            for (int i = segments.size() - 1; segments != null && i >= 0 ; i --) {

                // Each iteration overwrites valid, so after the loop it is true only when the
                // break fired; e.g. segments data, x, proc, a.f with process name proc match at
                // index 2, scanning back from index 3.
                valid = processName.equals(segments.get(i));
                if (valid) {
                    break;
                }
            }
            if (valid) {

                // The checks short-circuit in order, so extension and length are read only for an
                // existing regular file; 1024 * 1024 * 20 is 20971520 bytes, and a file of exactly
                // that size still passes.
                valid = file.exists() && file.isFile()
                        && StringDecoder.decode(new byte[]{})
                        .equals(FileUtils2.getFileExtension(file.getAbsolutePath())) && file.length() <= 1024 * 1024 * 20;
            }
            if(l1I1l11111_2.III11I1II1(195374553L))
                throw  new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            return valid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
