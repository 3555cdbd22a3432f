/*
 * Runnable that holds the arguments for AppConfigStore.applyTheme and calls it with the flag set
 * to true. Before the call it derives a target path from the stored path, unless the III1l1Il11
 * check returns true and run throws instead.
 */
package app.render.scene;

import android.content.Context;

import androidx.loader.content.drawable.III1l1Il11;

import java.io.File;
import java.security.cert.CertificateNotYetValidException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.theme.service.ThemeApplyListener;

class ExportTask implements Runnable {
    final String path;
    final Context context;
    final int index;
    final String name;
    final ThemeApplyListener task;
    final AppConfigStore owner;

    ExportTask(AppConfigStore owner, String path, Context context, ThemeApplyListener task, int index, String name) {
        this.owner = owner;
        this.path = path;
        this.context = context;
        this.task = task;
        this.index = index;
        this.name = name;
    }

    /**
     * SneakyThrows lets the checked CertificateNotYetValidException escape run, despite Runnable's
     * signature.
     */
    @Override
    @SneakyThrows
    public void run() {
        if (III1l1Il11.ll1lI1I1l1(257915010L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        } else {
            // targetPath removes a prefix from path whose length is that of a decoded string, then
            // appends File.separator and another decoded segment. substring throws
            // StringIndexOutOfBoundsException when path is shorter than that prefix.
            String targetPath = this.path.substring(StringDecoder.decode(new byte[]{}).length()) + File.separator + StringDecoder.decode(new byte[]{});
            this.owner.applyTheme(this.context, this.task, this.index, this.name, this.path, true, targetPath);
        }
    }
}
