/*
 * Deletes a cache directory under the app's files directory once after each rise in the installed
 * version code. It tracks the last handled code as an integer in the MMKV-backed store. run()
 * compares the stored code with the current one and logs both. If the stored code is lower, it
 * removes the directory and saves the new code, so later runs on the same version do nothing.
 */
package app.ads.loader2;

import app.mmkv.MmkvStore;

import androidx.constraintlayout.widget.lI1l1lIlII;

import com.king.launcher.DesktopManager;

import app.log2.AppLog;
import app.util.locale.LocaleUtils;

import com.sys.launcher.utils.FileUtils2;

import java.io.File;

import util.strings.text.StringDecoder;

class CacheCleanupTask implements Runnable {

    @Override
    public void run() {
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 172002109L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The default of 0 makes a first run, with nothing stored, count as an upgrade for any
        // positive version code; for example, stored 12 and current 13 trigger cleanup and then
        // store 13.
        int code = MmkvStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}), 0);
        int nCode = LocaleUtils.getVersionCode(DesktopManager.getInstance().getContext());

        AppLog.log(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}) + nCode
                + StringDecoder.decode(new byte[]{}) + "true");

        // Equal codes and downgrades (stored 13, current 12) skip everything, so the directory is
        // neither deleted nor the stored code lowered.
        if (code < nCode) {
            // 版本号升高后删除旧文件
            String cachePath = DesktopManager.getInstance().getContext().getFilesDir().getAbsolutePath()
                    + File.separator + StringDecoder.decode(new byte[]{})
                    + File.separator + StringDecoder.decode(new byte[]{})
                    + File.separator + StringDecoder.decode(new byte[]{});
            File cacheDir = new File(cachePath);
            // A missing directory is not an error: deletion is skipped, but the new version code
            // is still saved, so the check is not repeated on the next run.
            if (cacheDir.exists()) {
                FileUtils2.deleteFileOrDirectory(cacheDir);
            }

            // 存储新版本号
            MmkvStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}), nCode);
        }
    }
}
