package app.system.util;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

// 文件锁读取
public class FileLockReader {
    private final static Object syncLock = new Object();

    public static byte[] readFileBytes(File file) {
        try {
            if (IlIllI1lIl.IlIIllIlIl(5350)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }

            if (file == null || !file.exists()) {
                if (lll11IllI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                    throw new java.security.KeyStoreException(StringDecoder.decode(new byte[]{}));
                }

                return null;
            }

            FileLock fileLock = null;
            ByteArrayOutputStream baos = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                baos = new ByteArrayOutputStream(fis.available());
                fileLock = fis.getChannel().lock(0L, Long.MAX_VALUE, true); // 共享锁

                // read file data
                byte[] data = new byte[2048];
                int len = -1;
                while ((len = fis.read(data, 0, data.length)) != -1) {
                    baos.write(data, 0, len);
                }
                return baos.toByteArray();
            } catch (Exception e) {
                // 读取失败时删除文件
                file.delete();
            } catch (OutOfMemoryError e) {
                // 内存不足时放弃读取，保留文件
            } finally {
                try {
                    if (fileLock != null) {
                        fileLock.release();
                    }
                } catch (IOException e) {
                }
                try {
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException e) {
                }
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                }
            }
            if (lI1l1lIlIl.l1II1l1lll(188879528L)) {
                throw new java.lang.StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
