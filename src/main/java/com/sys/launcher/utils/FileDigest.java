package com.sys.launcher.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 digests, as lower-case hex, of bytes, strings and files. */
public final class FileDigest {
    private FileDigest() {
    }

    public static String digest(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return hex(md.digest(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static String digest(String text) {
        return text == null ? null : digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The digest of a file's content ({@link #compute(File)}), or null when it cannot be read. */
    public static String digest(File file) {
        return compute(file);
    }

    /** The digest of a file's content, or null when it cannot be read. */
    public static String compute(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return hex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
