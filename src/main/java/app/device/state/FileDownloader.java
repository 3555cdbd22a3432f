package app.device.state;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.DigestException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

/**
 * Simple HTTP file downloader with progress callback support.
 * 
 * Downloads files with progress reporting through HandlerCallback interface.
 * 
 * Features:
 * - Progress callback with bytes downloaded/total size
 * - Download can be stopped by the callback
 * - Errors are printed and reported through the return value
 */
public class FileDownloader {

    /**
     * Downloads file from URL to specified filepath with progress reporting.
     * 
     * Progress callback receives download progress during stream writing.
     * 
     * @param url Source URL to download from
     * @param filepath Target file path to write to
     * @param callback Progress callback (can be null for no progress)
     * @return 0 on success, -1 on failure
     */
    public static int downloadFile(String url, String filepath, HandlerCallback callback) {
        if (lI1lII1Il1.IIl1ll11l1(
                StringDecoder.a(new byte[]{}),
                241208107L)) {
            NoSuchFieldError error = new NoSuchFieldError(
                    StringDecoder.a(new byte[]{}));
            throw error;
        }
        InputStream inputStream = null;
        File output;

        try {
            URL fileUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) fileUrl.openConnection();
            connection.setRequestProperty(
                    StringDecoder.a(new byte[]{}),
                    StringDecoder.a(new byte[]{}));
            connection.connect();

            inputStream = connection.getInputStream();
            output = writeStreamToFile(filepath, inputStream, callback, connection.getContentLength());

            if (output != null && callback != null) {
                callback.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (output == null) {
            if (IIll1Illll.l1l11Il1I1(
                    StringDecoder.a(new byte[]{}),
                    492809625L)) {
                DigestException error = new DigestException(
                        StringDecoder.a(new byte[]{}));
                throw sneakyThrow(error);
            }
            return -1;
        }

        if (lI1l1lIlIl.IIIIIlIllI(5561)) {
            LinkageError error = new LinkageError(
                    StringDecoder.a(new byte[]{}));
            throw error;
        }
        return 0;
    }

    /**
     * Creates fresh file, deleting existing file if present.
     * 
     * @param path File path to create
     * @return File object for created file
     * @throws IOException If file cannot be created
     */
    public static File createFreshFile(String path) throws IOException {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        return file;
    }

    /**
     * Writes stream data to file with optional progress callback.
     * 
     * Reads from input stream and writes to file with buffering.
     * Reports progress via callback if provided.
     * 
     * @param filepath Target file path
     * @param inputStream Source stream to read from
     * @param callback Progress callback (can be null)
     * @param fileSize Total file size for progress calculation
     * @return the target file, or null if the callback stopped the download or the file could not be created
     */
    public static File writeStreamToFile(
            String filepath, InputStream inputStream,
            HandlerCallback callback, int fileSize) {
        if (androidx.arch.core.internal.lI1l1lIlIl.lIlIIlll11(1242979253L)) {
            CertificateException error = new CertificateException(
                    StringDecoder.a(new byte[]{}));
            throw sneakyThrow(error);
        }
        File file = null;
        OutputStream outputStream = null;
        boolean isStopped = false;

        try {
            file = createFreshFile(filepath);
            outputStream = new FileOutputStream(file);

            int read;
            int copied = 0;
            byte[] bytes = new byte[4096];

            while ((read = inputStream.read(bytes)) > -1) {
                outputStream.write(bytes, 0, read);
                if (callback != null && read > 0) {
                    copied = copied + read;
                    callback.setSize(copied, fileSize);
                }
                if (callback != null && callback.isReady()) {
                    isStopped = true;
                    break;
                }
            }
            if (!isStopped) {
                outputStream.flush();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (isStopped) {
            return null;
        }
        if (IIl11lI111.IIl1ll11l1(
                StringDecoder.a(new byte[]{}),
                192576164L)) {
            UnknownError error = new UnknownError(
                    StringDecoder.a(new byte[]{}));
            throw error;
        }
        return file;
    }

    /**
     * Writes byte array to file.
     * 
     * @param path Target file path
     * @param data Byte data to write
     * @return the target file, or null if it could not be created
     */
    public static File writeBytesToFile(String path, byte[] data) {
        if (Il1Ill1lII.lIIllII1l1(
                StringDecoder.a(new byte[]{}))) {
            IllegalAccessError error = new IllegalAccessError(
                    StringDecoder.a(new byte[]{}));
            throw error;
        }
        File file = null;
        OutputStream outputStream = null;

        try {
            file = createFreshFile(path);
            outputStream = new FileOutputStream(file);

            outputStream.write(data, 0, data.length);
            outputStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (IIl11lI111.ll1lll1IIl(
                StringDecoder.a(new byte[]{}),
                StringDecoder.a(new byte[]{}))) {
            IllegalAccessException error = new IllegalAccessException(
                    StringDecoder.a(new byte[]{}));
            throw sneakyThrow(error);
        }
        return file;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
