/*
 * Keeps push-message data as files in a private app directory: one bitmap file, a JSON push file
 * parsed into PushData, per-type and combined lists of ExtendPushData stored with Java
 * serialization, and plain text line files. Callers share one instance through getInstance. Bitmap
 * and line-file writes are posted to MainHandler with tag 8 instead of running on the calling
 * thread. Each per-type list has a deadline kept in SettingsStore under the type index: saveList
 * sets it, and loadPushList checks it before reading. Lists read in the older PushData format are
 * converted, and their file is deleted after a successful read.
 */
package com.king.launcher;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatViewCheck;

import com.king.launcher.customitem.ExtendPushData;
import com.king.launcher.customitem.PushData;
import com.sys.launcher.utils.MainHandler;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ThemeManager;

import event.bus.PushItem;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class PushCache {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{});
    public static final String BITMAP_CACHE_NAME_B = StringDecoder.decode(new byte[]{});

    /**
     * File names inside cacheDir, and suffixes that are appended to PushItem.NAMES[type] to name
     * the per-type list files.
     */
    public static final String PUSH_CACHE_FILE = StringDecoder.decode(new byte[]{});
    public static final String BITMAP_FILE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_FILE_E = StringDecoder.decode(new byte[]{});
    public static final String EXPIRED_LIST_SUFFIX = StringDecoder.decode(new byte[]{});
    public static final String PENDING_LIST_SUFFIX = StringDecoder.decode(new byte[]{});
    public static final String PRIMARY_LIST_FILE = StringDecoder.decode(new byte[]{});
    public static final String SECONDARY_LIST_FILE = StringDecoder.decode(new byte[]{});
    public static final String URL_KEY = StringDecoder.decode(new byte[]{});
    public static final String UNUSED_KEY = StringDecoder.decode(new byte[]{});
    /**
     * Resolved once per instance through the application singleton, so LauncherApp.getInstance()
     * must already return the application when the first PushCache is created. Every file this
     * class touches is a name inside this directory.
     */
    File cacheDir = LauncherApp.getInstance().getDir(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE);

    /**
     * Returns the instance held by PushCacheHolder, so all callers share the same cacheDir.
     */
    public static PushCache getInstance() {        return PushCacheHolder.INSTANCE;    }

    /**
     * Hands the bitmap to saveBitmap under the fixed UNUSED_KEY from a task posted with tag 8.
     * saveBitmap posts again, so any file work happens two posts later.
     */
    public void saveBitmapAsync(final String key, final Bitmap d) {
        MainHandler.post(8, new Runnable() {
            @Override
            public void run() {
                saveBitmap(UNUSED_KEY, d);
            }
        });
    }

    /**
     * Decodes BITMAP_FILE at full size. A missing file is logged and gives null, undecodable data
     * gives null from BitmapFactory, and the stream is closed in every case.
     */
    public Bitmap loadBitmap() {
        FileInputStream fis = null;
        try {
            File file = new File(cacheDir.getAbsolutePath(), BITMAP_FILE);
            fis = new FileInputStream(file);
            Bitmap b = BitmapFactory.decodeStream(fis);
            return b;
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
            }
        }
        return null;
    }

    /**
     * Reads PUSH_CACHE_FILE in 1024-byte chunks into memory. It turns the bytes into a String with
     * the platform default charset and passes that, with the PushItem, to parsePushData. Any I/O
     * failure is logged and returns null.
     */
    public PushData loadPushData(final PushItem i) {
        FileInputStream fis = null;
        try {
            File file = new File(cacheDir.getAbsolutePath(), PUSH_CACHE_FILE);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bo =new ByteArrayOutputStream();
            int size=0;
            byte[] data=new byte[1024];
            do{
                size =fis.read (data);
                bo.write(data);
            }while (size>0);
            PushData d = parsePushData(bo.toString(),i);
            return d;
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                fis.close();
            } catch (Exception ex) {
            }
        }
        return null;
    }

    /**
     * Writes the list to the type's pending file, NAMES[type] plus PENDING_LIST_SUFFIX. The
     * deadline is stored only when that file does not exist yet, so repeated saves replace the
     * list without pushing the deadline back. type must be a valid index into PushItem.NAMES.
     */
    @SneakyThrows
    public void saveList(List<ExtendPushData> list, int type) {
        String fileName = PushItem.NAMES[type] + PENDING_LIST_SUFFIX;
        if (!new File(cacheDir.getAbsolutePath(), fileName).exists()) {
            // expires one day from now
            SettingsStore.getInstance().putLongIndexed(type, System.currentTimeMillis() + 86400000L);
        }
        writeList(list, fileName);
    }

    /**
     * Returns null once the type's deadline has passed. Otherwise it returns the converted
     * expired-suffix list followed by the pending list. Missing or unreadable files add nothing,
     * so the result is an empty list rather than null when neither file holds data. readList
     * deletes the expired-suffix file after a successful read, so those entries appear only in the
     * first call.
     */
    public ArrayList<ExtendPushData> loadPushList(int type) {
        if (isExpired(type)) {
            return null;
        }
        ArrayList<ExtendPushData> primaryList = readList(PushItem.NAMES[type] + EXPIRED_LIST_SUFFIX, true);
        ArrayList<ExtendPushData> secondaryList = readList(PushItem.NAMES[type] + PENDING_LIST_SUFFIX, false);

        ArrayList<ExtendPushData> bothList = new ArrayList<ExtendPushData>();
        if (primaryList != null && primaryList.size() > 0) {
            bothList.addAll(primaryList);
        }
        if (secondaryList != null && secondaryList.size() > 0) {
            bothList.addAll(secondaryList);
        }

        return bothList;
    }

    /**
     * Merges the combined files in the same order: converted primary entries first, then the
     * secondary ones. PRIMARY_LIST_FILE is deleted once it has been read successfully.
     */
    public ArrayList<ExtendPushData> loadAllPushList() {
        ArrayList<ExtendPushData> primaryList = readList(PRIMARY_LIST_FILE, true);
        ArrayList<ExtendPushData> secondaryList = readList(SECONDARY_LIST_FILE, false);

        ArrayList<ExtendPushData> bothList = new ArrayList<ExtendPushData>();
        if (primaryList != null && primaryList.size() > 0) {
            bothList.addAll(primaryList);
        }
        if (secondaryList != null && secondaryList.size() > 0) {
            bothList.addAll(secondaryList);
        }

        return bothList;
    }

    /**
     * Appends one entry to SECONDARY_LIST_FILE and keeps at most 50 entries. Because
     * loadAllPushList deletes the primary file, its converted entries live on only through this
     * rewrite. A null entry changes nothing.
     */
    public void addPushData(ExtendPushData data) {
        if (data == null) {
            return;
        }
        ArrayList<ExtendPushData> list = loadAllPushList();
        final int max = 50;
        ArrayList<ExtendPushData> newList = new ArrayList<ExtendPushData>(max);
        if (list != null && list.size() > 0) {
            // keep only the newest entries so that, with the new one, at most max remain
            int dataSize = list.size() + 1;
            int beginIndex = 0;
            // Worked example: with 55 stored entries, dataSize is 56 and beginIndex is 6. Indices
            // 6 to 54 keep 49 entries, and adding the new one gives 50. With 10 stored entries,
            // beginIndex stays 0, and the result has 11.
            if (dataSize > max) {
                beginIndex = dataSize - max;
            }
            newList.addAll(list.subList(beginIndex, list.size()));
        }
        newList.add(data);
        writeList(newList, SECONDARY_LIST_FILE);
    }

    /**
     * Replaces the whole file with a single serialized object. Elements that are not Serializable
     * make writeObject throw. Failures are only logged, so callers cannot tell that a save failed.
     */
    private void writeList(List<ExtendPushData> list, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File file = new File(cacheDir.getAbsolutePath(), fileName);
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(list);
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    /**
     * Returns null for a missing file or a failed read. isPrimaryList selects the older format, an
     * ArrayList of PushData, which is converted to ExtendPushData. Otherwise the stored list is
     * returned as it is.
     */
    private ArrayList<ExtendPushData> readList(String fileName, boolean isPrimaryList) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        ArrayList<ExtendPushData> list = null;
        try {
            File file = new File(cacheDir.getAbsolutePath(), fileName);
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            if (!isPrimaryList) {
                // The generic cast is unchecked. A top-level object that is not an ArrayList
                // throws ClassCastException, which is caught and logged.
                list = (ArrayList<ExtendPushData>) ois.readObject();
            } else {
                ArrayList<PushData> oldList = (ArrayList<PushData>) ois.readObject();
                // A null or empty old list leaves list null. The file is still deleted below.
                if (oldList != null && oldList.size() > 0) {
                    ArrayList<ExtendPushData> newList = new ArrayList<ExtendPushData>(oldList.size());
                    list = newList;
                    for (PushData d : oldList) {
                        // Null records and records with empty content are dropped during
                        // conversion.
                        if (d != null) {
                            if (!TextUtils.isEmpty(d.content)) {
                                newList.add(new ExtendPushData(d));
                            }
                        }
                    }
                }
                // Runs only after readObject succeeded, so a file that fails to read stays in
                // place for a later attempt.
                file.delete();
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (ois != null) {
                    ois.close();
                }
            } catch (Exception ex) {
            }
        }
        return list;
    }

    /**
     * Joins the non-empty strings that ThemeManager accepts into newline-terminated text. For
     * example, {"a", null, "b"} with both accepted gives "a\nb\n" and a count of 2. That text is
     * passed to postMessage under URL_KEY. Nothing is posted when no string qualifies.
     */
    public void saveStrings(String[] strings) {
        if (strings== null || strings.length<1){
            return;
        }
        String url = "";
        int count = 0;
        for (String s:strings){
            if(s!=null && s.length()>0 && ThemeManager.getInstance().isAccepted(s)){
                url += s + "\n";
                count++;
            }
        }
        if (count <= 0) {
            return;
        }
        String keyStr = URL_KEY;
        postMessage(url, keyStr,count);
    }



    /**
     * Rejects empty text and non-positive counts. It then posts a LogFileWriter carrying this
     * cache, the key, the count and the text, with tag 8. LogFileWriter decides what is written.
     */
    public void postMessage(final String message,final String key, final int lineCount) {
        if (TextUtils.isEmpty(message) || lineCount <= 0) {
            return;
        }
        MainHandler.post(8, new LogFileWriter(this, key,lineCount, message));
    }

    /**
     * Returns null when the file is missing. Otherwise it returns the non-empty lines in order,
     * read with the default charset. On a read error the lines gathered so far are returned after
     * logging.
     */
    public List<String> readLines(final String fileName) {
        FileInputStream fis = null;
        BufferedReader br = null;
        List<String> lines = null;
        try {
            File file = new File(cacheDir.getAbsolutePath(), fileName);
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(file);
            br = new BufferedReader(new InputStreamReader(fis));
            lines = new ArrayList<String>();
            String line;
            while ((line = br.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    lines.add(line);
                }
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception ex) {
            }
        }
        return lines;
    }

    /**
     * Type 0 never expires. Other types compare their stored deadline with the current time. A
     * type with no stored value reads as 0 and counts as expired at once. Expiry deletes the
     * type's expired-suffix file through deleteList.
     */
    @SneakyThrows
    private boolean isExpired(int i) {
        if (i == 0) {
            return false;
        }
        long expiredTime = SettingsStore.getInstance().getLongIndexed(i, 0L);
        if (expiredTime <= System.currentTimeMillis()) {
            deleteList(i);
            return true;
        }
        return false;
    }

    /**
     * Parses strData as JSON, steps into one nested object, and copies five optional fields into a
     * new PushData. The opt getters give "", 0 or false for absent keys. Malformed JSON, or a
     * missing nested object that leaves o null, throws and returns null after logging.
     */
    public PushData parsePushData(String strData, PushItem i) {
        Log.v(LOG_TAG, StringDecoder.decode(new byte[]{}) + strData);
        PushData data = new PushData();
        try {
            JSONObject o = new JSONObject(strData);
            o = o.optJSONObject(StringDecoder.decode(new byte[]{}));
            data.content = o.optString(StringDecoder.decode(new byte[]{}));
            data.linkUrl = o.optString(StringDecoder.decode(new byte[]{}));
            data.title = o.optString(StringDecoder.decode(new byte[]{}));
            data.badgeCount = o.optInt(StringDecoder.decode(new byte[]{}));
            data.vibrate = o.optBoolean(StringDecoder.decode(new byte[]{}));
        } catch (Exception ex) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}) + ex.toString());
            ex.printStackTrace();
            return null;
        }
        return data;
    }

    /**
     * Removes only the expired-suffix file for the type. The pending file and the SettingsStore
     * deadline are left unchanged.
     */
    public void deleteList(int pushItem) {
        String fileName = PushItem.NAMES[pushItem] + EXPIRED_LIST_SUFFIX;
        File file = new File(cacheDir.getAbsolutePath(), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null when AppCompatViewCheck.check(8147) is true or fileName is empty. Otherwise it
     * decodes that file from cacheDir, scaled toward width by height.
     */
    public Bitmap decodeBitmap(String fileName, int width, int height) {
        if (AppCompatViewCheck.check(8147)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        Bitmap bitmap = decodeSampledBitmap(new File(cacheDir.getAbsolutePath(), fileName), width, height);
        return bitmap;
    }

    /**
     * Checks its arguments on the calling thread and writes the bitmap later from a posted task.
     * The bitmap must therefore not be recycled before the task runs. Every cacheName shares the
     * single BITMAP_FILE, so each write overwrites the last. PNG is lossless, so the quality value
     * 100 is ignored.
     */
    public void saveBitmap(final String cacheName, final Bitmap d) {
        if (TextUtils.isEmpty(cacheName) || d == null || d.isRecycled()) {
            return;
        }
        MainHandler.post(8, new Runnable() {
            @Override
            public void run() {
                if (cacheName.equals(UNUSED_KEY)) {
                    return;
                }
                FileOutputStream fos = null;
                try {
                    File file = new File(cacheDir.getAbsolutePath(), BITMAP_FILE);
                    fos = new FileOutputStream(file);
                    d.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception ex) {
                    Log.e(LOG_TAG, cacheName+StringDecoder.decode(new byte[]{}) + ex.toString());
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ex) {
                    }
                }
            }
        });
    }

    /**
     * Does a bounds-only pass, picks a power-of-two sample size, decodes, and scales down to the
     * exact request if the result is still larger. Example: a 1000x800 image requested at 300x300
     * has ratios 3.33 and 2.67. The sample size is 2, so it decodes to 500x400 and is then scaled
     * to 300x300.
     */
    private Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        byte[] data = readFileBytes(file);
        if (data != null && data.length > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (reqWidth != 0 || reqWidth != 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                options.inJustDecodeBounds = false;
                options.inSampleSize = calculateSampleSize(outWidth, outHeight, reqWidth, reqHeight);
                Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (bm != null) {
                    // createScaledBitmap forces exactly reqWidth by reqHeight, so the aspect ratio
                    // is not kept.
                    if (bm.getWidth() > reqWidth || bm.getHeight() > reqHeight) {
                        Bitmap scaleBm = Bitmap.createScaledBitmap(bm, reqWidth, reqHeight, true);
                        bm.recycle();// no need this bitmap, so, recycle it
                        return scaleBm;
                    }
                }
                return bm;
            } else {
                // The other branch decodes at full size without alpha, using 2 bytes per pixel.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
        }
        return null;
    }

    private byte[] readFileBytes(File file) {
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            // A missing file throws FileNotFoundException, which is caught below. Lengths above
            // Integer.MAX_VALUE are truncated by the int cast and can turn negative, making
            // readBytes throw NegativeArraySizeException.
            readBytes(in, (int) file.length());
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (NegativeArraySizeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // every path, including unexpected errors, ends with null
            return null;
        }
    }

    /**
     * Loops because read may return fewer bytes than asked. For example, a contentLength of 100
     * with only 60 bytes available stops at offset 60 and throws an IOException naming both
     * counts. A length of 0 returns an empty array.
     */
    private static byte[] readBytes(InputStream inputStream, int contentLength)
            throws IOException {
        byte[] bytes = new byte[contentLength];
        int offset = 0;
        while (offset < contentLength) {
            int read = inputStream.read(bytes, offset, contentLength - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        if (offset != contentLength) {
            throw new IOException(StringDecoder.decode(new byte[]{}) + contentLength + StringDecoder.decode(new byte[]{}) + offset
                    + StringDecoder.decode(new byte[]{}));
        }
        return bytes;
    }

    /**
     * Gives the largest power of two that is not above the smaller of the two ratios, and at least
     * 1. For 4000x3000 to 500x500, the ratios are 8 and 6. Doubling goes 1, 2, 4 and stops because
     * 8 exceeds 6, giving 4. Rounding down keeps the decode at least as large as the request in
     * the limiting dimension, here 1000x750.
     */
    static int calculateSampleSize(int width, int height, int reqWidth,
                                   int reqHeight) {
        double sampleSize = 1;
        double ratio = Math.min((double) width / (double) reqWidth,
                (double) height / (double) reqHeight);
        while ((sampleSize * 2) <= ratio) {
            sampleSize *= 2;
        }
        return (int) sampleSize;
    }
}
