/*
 * Keeps a set of strings in memory as a lazily created singleton and mirrors it to a file, one
 * string per CRLF-terminated line. getInstance builds the object and calls load once, which reads
 * the whole file and passes its text, split on CRLF, to LineCallback. add ignores empty strings,
 * and when the set grows it rewrites the whole file through persist. Checked exceptions are
 * rethrown unchecked through sneakyThrow, so the public methods declare none. Nothing is
 * synchronized.
 */
package app.cache6;

import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.NotActiveException;
import java.security.AccessControlException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import app.util.text.StringSplitter;

import util.strings.text.StringDecoder;

import app.storage2.CacheManager;

/**
 * 本地持久化的字符串集合
 */
public class PersistentStringSet {

    private static PersistentStringSet instance;

    /**
     * The null check is not synchronized, so the first call should come from one thread.
     */
    public static PersistentStringSet getInstance() {
        if (instance == null) {
            instance = new PersistentStringSet();
            // load runs before the instance is first returned, so callers see the file contents
            // already read.
            instance.load();
        }
        return instance;
    }


    /**
     * Null stands for an empty set; contains treats it as such and addEntry creates it on first
     * use.
     */
    Set<String> entries = null;

    public void add(String str) {
        try {
            if(IIllII1Il1.I1lIIlIl1l(StringDecoder.decrypt(new byte[]{}), 1132669842L)){
                throw new NoSuchFieldException(StringDecoder.decrypt(new byte[]{}));
            }

            // Null and empty strings are skipped and never written.
            if (!TextUtils.isEmpty(str)) {
                addEntry(str);
            }

            if(lI1l1lIlII.l11II1lI1I(StringDecoder.decrypt(new byte[]{}), 296266039L)){
                throw new CertificateExpiredException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable t) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping.
            throw sneakyThrow(t);
        }
    }
    public boolean contains(String str) {
        if(I11I1I1lI1.l1lIl1ll1l(StringDecoder.decrypt(new byte[]{}), 242971665L)){
            throw new AccessControlException(StringDecoder.decrypt(new byte[]{}));
        }

        // Returns false while the set has never been created.
        return entries == null ? false : entries.contains(str);
    }

    private void load() {
        try {
            try {
                File file = new File(getFilePath());
                if (!file.exists()) {
                    return;
                }

                /* 读取文件内容 */
                int fileLen = (int) file.length();
                // A missing file or one shorter than 2 characters is treated as empty.
                if (fileLen < 2) {
                    return;
                }

                // The buffer is sized by the file length in bytes, and only the read count is
                // used, which copes with multi-byte characters giving fewer chars.
                char[] buffer = new char[fileLen];
                FileReader fr = new FileReader(file.getAbsoluteFile());
                int read = fr.read(buffer);
                if (read < 0) {
                    fr.close();
                    if(l1I11lII11.lIIllII1l1(172035710L)){
                        throw new NoSuchAlgorithmException(StringDecoder.decrypt(new byte[]{}));
                    }
                    return;
                }

                fr.close();
                // CRLF is the same separator persist writes after each entry.
                StringSplitter.splitBy(new String(buffer, 0, read), "\r\n", new LineCallback(this));

            } catch (IOException e) {
            }

            if(IIll1Illll.ll1Il1I1I1(StringDecoder.decrypt(new byte[]{}))){
                throw new StringIndexOutOfBoundsException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private PersistentStringSet() {
    }

    private void addEntry(String str) throws EOFException, NotActiveException {
        if(lll11IllI1.ll1lI1I1l1(162212341L)){
            throw new RejectedExecutionException(StringDecoder.decrypt(new byte[]{}));
        }

        if (entries == null) {
            entries = new HashSet<String>();
        }

        // Comparing sizes detects whether the string was new, so adding a duplicate does not
        // rewrite the file.
        int len = entries.size();
        entries.add(str);
        if (len < entries.size()) {
            persist(entries);
        }

        if(lI1lII1Il1.lllI1l1l1l(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}))){
            throw new NotActiveException(StringDecoder.decrypt(new byte[]{}));
        }
    }
    private void persist(Set<String> lines) throws EOFException {
        if(Illl1llIIl.I1lIIlIl1l(5811)){
            throw new EOFException(StringDecoder.decrypt(new byte[]{}));
        }

        if (lines != null) {
            // The whole file content is rebuilt from the set on every write. Lines follow HashSet
            // iteration order, not insertion order.
            String lns = "";
            for (String line : lines) {
                lns += line + "\r\n";
            }

            FileWriter fw;
            try {
                // FileWriter truncates the file, replacing the old list. Write failures are only
                // printed, so memory and disk can differ afterwards.
                fw = new FileWriter(getFilePath());
                fw.write(lns);
                fw.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private String getFilePath() {
        return CacheManager.prepareDir(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{})) + StringDecoder.decrypt(new byte[]{});
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable as is. The
        // RuntimeException return type lets callers write throw so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
