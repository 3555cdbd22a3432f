/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The registry serves the MMKV AAR, but its work is done in a native
 * library (libmmkv.so) that cannot load on the JVM under Robolectric. This is a small working key-value store with the
 * members the app calls: one file per store id under <files dir>/mmkv, rewritten on every change.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the stores' folder to the app's files dir + "/mmkv" and returns it. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir;
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        String id = mmapID == null || mmapID.isEmpty() ? "mmkv.default" : mmapID;
        MMKV kv = instances.get(id);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, id.replace('/', '_')));
            instances.put(id, kv);
        }
        return kv;
    }

    // ---- reads ----

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    public synchronized int getInt(String key, int defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defValue;
    }

    public synchronized long getLong(String key, long defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defValue;
    }

    public synchronized float getFloat(String key, float defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defValue;
    }

    public synchronized double decodeDouble(String key, double defValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defValue;
    }

    public synchronized String getString(String key, String defValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defValue;
    }

    // ---- writes ----

    public MMKV putBoolean(String key, boolean value) {
        set(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        set(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        set(key, value);
        return this;
    }

    public MMKV putFloat(String key, float value) {
        set(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        set(key, value);
        return this;
    }

    public boolean encode(String key, boolean value) {
        return set(key, value);
    }

    public boolean encode(String key, int value) {
        return set(key, value);
    }

    public boolean encode(String key, long value) {
        return set(key, value);
    }

    public boolean encode(String key, double value) {
        return set(key, value);
    }

    public boolean encode(String key, String value) {
        return set(key, value);
    }

    public synchronized MMKV remove(String key) {
        if (values.remove(key) != null) {
            save();
        }
        return this;
    }

    private synchronized boolean set(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    // ---- file ----

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                char type = in.readChar();
                switch (type) {
                    case 'Z': values.put(key, in.readBoolean()); break;
                    case 'I': values.put(key, in.readInt()); break;
                    case 'J': values.put(key, in.readLong()); break;
                    case 'F': values.put(key, in.readFloat()); break;
                    case 'D': values.put(key, in.readDouble()); break;
                    default: values.put(key, in.readUTF()); break;
                }
            }
        } catch (IOException e) {
            // a damaged file reads as far as it goes
        }
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeChar('Z'); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeChar('I'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeChar('J'); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeChar('F'); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeChar('D'); out.writeDouble((Double) v); }
                else { out.writeChar('S'); out.writeUTF(v.toString()); }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
