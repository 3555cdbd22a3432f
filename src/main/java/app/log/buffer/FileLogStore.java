/*
 * Process-wide singleton log store built from a LogEnvironment. It keeps the environment's context
 * and lazily builds its file path from the storage base directory plus a fixed suffix, caching the
 * result in the inherited filePath field.
 */
package app.log.buffer;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.util.core.lIlIllIllI;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

import app.storage.paths.StoragePaths;

/**
 * 日志存储引擎
 */
public class FileLogStore extends LogStore {
    private static final String suffix = StringDecoder.decode(new byte[]{});
    private static FileLogStore instance = null;
    private Context context = null;

    private FileLogStore(LogEnvironment env) throws IOException {
        super(env);
        this.context = env.getContext();
    }

    /**
     * 获取实例
     */
    public static synchronized FileLogStore getInstance(LogEnvironment env) throws IOException {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // The method is synchronized, so concurrent first calls create one instance; later calls
        // return that instance and ignore the env they pass.
        if (instance == null) {
            instance = new FileLogStore(env);
        }
        return instance;
    }


    @Override
    public String getFilePath() throws InvalidAlgorithmParameterException {
        // A non-null filePath, such as one set through setFilePath by LogManager.init, is returned
        // unchanged. An empty base directory falls back to a fixed default before the suffix is
        // appended.
        if (filePath == null) {
            String base = new File(StoragePaths.getBasePath()).getAbsolutePath();
            filePath = (TextUtils.isEmpty(base) ? StringDecoder.decode(new byte[]{}) : base) + suffix;
        }
        return filePath;
    }

}
