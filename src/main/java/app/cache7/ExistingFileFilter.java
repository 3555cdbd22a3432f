/*
 * Wraps a null-safe existence check for files as a Function over Object. apply casts its argument
 * to File and returns the Boolean from isExistingFile. Any throwable is rethrown unchecked through
 * sneakyThrow.
 */
package app.cache7;

import java.util.function.Function;

import androidx.core.widget.IIl11lI111;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.EOFException;
import java.io.File;

import util.strings.text.StringDecoder;

class ExistingFileFilter implements Function {
    @Override
    public Object apply(Object o) {
        try {
            if(IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))){
                throw   new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // A non-File argument fails this cast with ClassCastException, which the catch
            // rethrows unchanged.
            Boolean exists = isExistingFile((File) o);
            if(lIIIlI1III.lIIllII1l1(5181)){
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return exists;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The declared InstantiationException is checked, which is why apply wraps the call in
     * try/catch and rethrows through sneakyThrow.
     */
    public Boolean isExistingFile(File file) throws InstantiationException{
        if(llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}),6969)){
            throw   new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // A null file yields false instead of throwing; otherwise the result is whatever
        // File.exists reports at the moment of the call.
        return file != null && file.exists();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
