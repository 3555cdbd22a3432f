/*
 * Sets up two cache directories under the app's external files path, or under secondary storage
 * when that path is empty. The private constructor builds both File paths by appending decoded
 * suffixes to the base path. checkDirectories then confirms that each one exists or can be created
 * and is a directory. With no storage path, both fields stay null and checkDirectories returns
 * false.
 */
package com.king.business.sdk.utils;

import android.text.TextUtils;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.sys.launcher.utils.DeviceInfo;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

public class FileCacheManager implements CacheBase {

    /**
     * Shared instance slot. The constructor is private, so instances can only be made inside this
     * class.
     */
    private static FileCacheManager instance;

    //7 *24*3600*1000 1week
    long maxAgeMillis = 7 * 24 * 3600 * 1000;

    private File dataDir = null;
    File tempDir = null;

    private FileCacheManager() throws InvalidAlgorithmParameterException {
        String externalDir = DeviceInfo.getExternalFilesPath(AppContextHolder.getInstance().getContext());
        if (TextUtils.isEmpty(externalDir)) {
            externalDir = DeviceInfo.getSecondaryStoragePath(AppContextHolder.getInstance().getContext());
        }
        if (!TextUtils.isEmpty(externalDir)) {
            dataDir = new File(externalDir + StringDecoder.decode(new byte[]{}));
            tempDir = new File(externalDir + StringDecoder.decode(new byte[]{}));
        }

        if (checkDirectories()) {
            if (!dataDir.exists()) dataDir.mkdirs();
            if (!tempDir.exists()) tempDir.mkdirs();
        }
    }

    private boolean checkDirectories() throws InvalidAlgorithmParameterException {
        if (lI1l1lIlIl.l1Ill1lll1(1505)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }

        // The order of the checks matters. null is tested first, so exists is never called on a
        // null File. mkdirs runs only when the path is missing, and isDirectory rejects a plain
        // file at that path.
        if (dataDir == null || (!dataDir.exists() && !dataDir.mkdirs()) || !dataDir.isDirectory()) {
            return false;
        }
        // Same checks for the temp directory. Both directories must pass before the constructor
        // goes on.
        if (tempDir == null || (!tempDir.exists() && !tempDir.mkdirs()) || !tempDir.isDirectory()) {
            return false;
        }

        return true;
    }

}
