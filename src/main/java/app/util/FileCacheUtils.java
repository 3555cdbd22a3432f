/*
 * Resolves cache files under a download directory and reports their size. The finished file, named
 * after the URL, is checked first, then its ".temp" sibling, and 0 is returned when neither
 * exists. getFile and getTempFile both delete a plain file standing at the directory path and
 * create the directory before returning the path.
 */
package app.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileCacheUtils {

  public static long getCachedFileLength(String downloadPath ,String url) {
    String fileName=url;
    if (getFile(downloadPath,fileName).exists()) return getFile(downloadPath,fileName).length();

    File temp = getTempFile(downloadPath,fileName);
    if (temp.exists()) return temp.length();

    return 0;
  }

  public static File getTempFile(String downloadPath,String fileName) {
    File dir = new File(downloadPath);
    if (dir.isFile()) dir.delete();
    if (!dir.exists()) dir.mkdirs();
    return new File(dir, fileName + ".temp");
  }

  public static File getFile(String downloadPath,String fileName) {
    File dir = new File(downloadPath);
    if (dir.isFile()) dir.delete();
    if (!dir.exists()) dir.mkdirs();
    return new File(dir, fileName);
  }

  public static void writeBytesAt(RandomAccessFile randomAccessFile, byte[] bytes, int offset, int count, String fileName) throws IOException {

    try {
      randomAccessFile.seek(offset);
      randomAccessFile.write(bytes, 0, count);
    } catch (Throwable e) {
    }
  }

}
